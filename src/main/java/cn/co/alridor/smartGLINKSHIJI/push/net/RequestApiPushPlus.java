package cn.co.alridor.smartGLINKSHIJI.push.net;

/**
 * Retrofit service of the push-plus server (base URL ALI_BASE_URL_IMPROVE), built by
 * RetrofitHelpPush. No request of it is made by the app at present.
 */
public interface RequestApiPushPlus {
}
