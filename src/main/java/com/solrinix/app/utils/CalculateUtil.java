package com.solrinix.app.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on the numbers typed into fields.
 */
public class CalculateUtil {

    /** a - b. */
    public static BigDecimal sub(String a, String b) {
        return new BigDecimal(a).subtract(new BigDecimal(b));
    }
}
