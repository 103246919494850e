package cn.co.alridor.smartGLINKSHIJI.qr;

/**
 * Formats a CharSequence input.
 */
interface Formatter {
   /**
    * index is the value's position in its source list, or 0 for single values.
    */
   CharSequence format(CharSequence input, int index);
}
