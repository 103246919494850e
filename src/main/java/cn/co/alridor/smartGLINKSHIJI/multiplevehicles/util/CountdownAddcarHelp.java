package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util;

import android.content.Context;

import cn.co.alridor.smartGLINKSHIJI.util.CountdownHelp;

/**
 * The 60-second SMS-code wait of the add-car check pages (CarCheckPersonalFragment, CarCheckEnterpriseFragment). It is the app's CountdownHelp under its own type, so
 * the wait survives leaving and reopening these screens but does not block codes sent elsewhere.
 */
public class CountdownAddcarHelp extends CountdownHelp {

    public CountdownAddcarHelp(Context context) {
        super(context);
        setType("CountdownAddcarHelp");
    }
}
