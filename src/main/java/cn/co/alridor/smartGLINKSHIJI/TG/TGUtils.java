/*
 * Null-safe helpers that turn a String or an int into a String, using a fallback when the input is
 * null.
 */
package cn.co.alridor.smartGLINKSHIJI.TG;

public class TGUtils {


    /**
     * Not final, so reassigning it changes what every later one-argument call returns for null.
     */
    static String DefStrValue = "";


    //从String对象中获取String值，如果对象为null，返回默认值。

    /**
     * @param str 待解析的String对象
     * @param defaultValue 默认值
     * @return str，为null时返回默认值
     */
    public static String strValueWith(String str ,String defaultValue){
        if(str!=null){
            return str;
        }
        return  defaultValue;

    }

    //从String对象中获取String值，如果对象为null，返回默认值。
    public static String strValueWith(String str){
        return strValueWith(str,DefStrValue);

    }

    //从int值获取String对象
    public static String strValueWith(int intValue){
        return String.valueOf(intValue) ;

    }



}
