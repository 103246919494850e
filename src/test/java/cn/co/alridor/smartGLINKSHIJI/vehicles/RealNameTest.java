package cn.co.alridor.smartGLINKSHIJI.vehicles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.GBookTopGbookActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.RealNameAuthenticationActivity;

/**
 * A G-BOOK user whose real-name check is still open (seed 13800000012) opens the G-BOOK
 * top with the intent the app's navigation builds ("gbooktop_gbook"). The top asks F6006 and shows
 * the real-name notice in place of its page; its agree button opens RealNameAuthenticationActivity
 * on the real-name service's page (url H5015).
 */
public class RealNameTest extends AppTestBase {

    @Test
    public void realNameNoticeOpensTheAuthenticationPage() throws Exception {
        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        logIn(login, "13800000012", "real1212");
        target(nextScreen(15000));
        ActivityFactory.getInstance().gotoNextForm(login, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("gbooktop_gbook")));
        Intent i = nextScreen(3000);
        assertEquals(GBookTopGbookActivity.class.getName(), target(i));
        GBookTopGbookActivity top = open(GBookTopGbookActivity.class, i);
        settle(2000);
        assertEquals(View.VISIBLE, top.findViewById(R.id.relative_realname_notice).getVisibility());

        top.findViewById(R.id.btn_realname_notice_agree).performClick();
        i = nextScreen(3000);
        assertEquals(RealNameAuthenticationActivity.class.getName(), target(i));
        RealNameAuthenticationActivity page = open(RealNameAuthenticationActivity.class, i);
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        WebView web = (WebView) root.getChildAt(root.getChildCount() - 1);
        assertEquals(System.getProperty("backend.url") + "/web/H5015", shadowOf(web).getLastLoadedUrl());
    }
}
