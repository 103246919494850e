package cn.co.alridor.smartGLINKSHIJI.activity;

/**
 * G-BOOK入口（授权用户・DCM车辆）
 * <p>
 * The G-BOOK tab ("g_book_top_authorized_24", form_gbook_top_layout) of an authorised user
 * (identity "3") on a DCM car that does not get the vehicle home, and of a user whose record is
 * not loaded yet. It is the DCM G-BOOK page; the tab bar already shows only what the owner
 * granted (location, setting, information).
 */
public class GBookTopAuthorized24Activity extends GBookTopActivity {
}
