package com.solrinix.app.motorcade;


import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.app.BaseActivity;
import com.solrinix.app.ScreenTest;
import com.solrinix.zhichengsoft.R;

/** What the IOU and fleet screen tests do as a user: open a menu row, pick, pull up for more. */
public abstract class FleetScreenTest extends ScreenTest {

    protected static RecyclerView list(BaseActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.mRecyclerView);
    }
}
