package com.solrinix.app.bean;

/**
 * A reply that carries only its state (1 = done) and a message.
 */
public class BaseBean {

    private int state;
    private String message;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }
}
