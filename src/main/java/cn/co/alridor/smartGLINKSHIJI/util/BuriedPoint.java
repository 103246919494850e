package cn.co.alridor.smartGLINKSHIJI.util;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.activity.BaseForFragmentActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.BaseFormActivity;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 所有的埋点操作
 */
public class BuriedPoint
{
    /**
     * 创建piwik埋点事件
     * @param pagePath 页面路径
     * @param pageName 页面名称
     * @param customDimensionId 自定义维度ID
     * @param value 上传的值
     * @param activity 启动的activity
     */
    public static void CreatBuriedPoint(String pagePath, String pageName, int customDimensionId, String value, BaseFormActivity activity)
    {
        //判断piwik开关
        if (AppMain.onOff.equals("1"))
        {
            //创建piwik事件
            TrackHelper.track().screen(AppMain.getPiwikPath(pagePath)).title(pageName).dimension(customDimensionId, value).with(activity.getTracker());
        }
    }

    /**
     * 创建piwik埋点事件
     * @param pagePath 页面路径
     * @param pageName 页面名称
     * @param customDimensionId 自定义维度ID
     * @param value 上传的值
     * @param activity 启动的activity
     */
    public static void CreatBuriedPoint(String pagePath, String pageName, int customDimensionId, String value, BaseForFragmentActivity activity)
    {
        //判断piwik开关
        if (AppMain.onOff.equals("1"))
        {
            //创建piwik事件
            TrackHelper.track().screen(AppMain.getPiwikPath(pagePath)).title(pageName).dimension(customDimensionId, value).with(activity.getTracker());
        }
    }
}
