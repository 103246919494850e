package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

import java.io.Serializable;

/**
 * One article of the banner / message list. It is stored and restored as JSON (fastjson) by
 * MvUtils; no screen reads single fields of it yet.
 */
public class BannerBean implements Serializable {
}
