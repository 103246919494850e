package cn.co.alridor.smartGLINKSHIJI.activity;

/**
 * 首页（无车用户）
 * <p>
 * Home of a user without a car (identity "5", action "menulist_nocar",
 * activity_menulist_nocar). It shows what the car owners' home shows (banner, brand entries,
 * messages, message centre); only the tab bar differs: home and G-BOOK are the only live tabs.
 */
public class MenuListNoCarActivity extends MenuListActivity {

    @Override
    protected void initTabMenuBar() {
        setTabMenuBarNoCar();
    }
}
