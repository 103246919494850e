/*
 * Base for contact encoders; its static helpers fill two buffers in step: the encoded content with
 * prefix, formatted value and suffix, and the display text with one line per value. Values go
 * through trim first, so null or blank entries are skipped, and appendUpToUnique also drops
 * repeats and stops at a cap.
 */
package cn.co.alridor.smartGLINKSHIJI.qr;

import android.telephony.PhoneNumberUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

abstract class ContactEncoder {

   /**
    * 编码联系人信息。
    * names - 名称列表。
    * pronunciation - 拼写发音
    * phones - 电话号码列表。
    * phoneTypes - 与电话列表一起排列的电话类型。
    * emails - 电子邮件地址列表。
    * emailTypes - 与电子邮件列表一起排列的电子邮件类型。
    * urls - 网址列表。
    * birthday - 生日。
    */
   abstract String[] encode(List<String> names,
            String pronunciation,
            List<String> phones,
            List<String> phoneTypes,
            List<String> emails,
            List<String> emailTypes,
            List<String> urls,
            String birthday);

   /**
    * Returns null both for null and for text that is empty after String.trim, so callers need only
    * one null check.
    */
   static String trim(String input) {
      if (input == null) {
         return null;
      }
      String trimmed = input.trim();
      return trimmed.isEmpty() ? null : trimmed;
   }

   static void append(StringBuilder newContent,
                      StringBuilder newDisplayContent,
                      String prefix,
                      String value,
                      Formatter formatter,
                      char suffix) {
      String trimmed = trim(value);
      if (trimmed == null) {
         return;
      }
      // The single value is formatted with index 0, while the display line gets the trimmed,
      // unformatted text.
      CharSequence formatted = formatter.format(trimmed, 0);
      newContent.append(prefix).append(formatted).append(suffix);
      newDisplayContent.append(trimmed).append('\n');
   }

   static void appendUpToUnique(StringBuilder newContent,
                                StringBuilder newDisplayContent,
                                String prefix,
                                List<String> values,
                                int max,
                                Formatter fullFormatter,
                                Formatter contentFormatter,
                                char suffix) {
      if (values == null) {
         return;
      }
      Collection<String> uniques = new HashSet<>(2);
      int count = 0;
      // x is the index in the original list, skipped entries included: for [" a ", "", "a", "b"]
      // with max 2, "a" gets index 0 and "b" gets index 3, which ends the loop.
      for (int x = 0; x < values.size(); x++) {
         String trimmed = trim(values.get(x));
         if (trimmed == null || trimmed.isEmpty() || uniques.contains(trimmed)) {
            continue;
         }
         CharSequence contents = contentFormatter.format(trimmed, x);
         newContent.append(prefix).append(contents).append(suffix);
         CharSequence fullText = fullFormatter == null ? trimmed : fullFormatter.format(trimmed, x);
         newDisplayContent.append(fullText).append('\n');
         count++;
         // Checked after incrementing, so a max of zero or less never matches and every unique
         // value is written.
         if (count == max) {
            return;
         }
         uniques.add(trimmed);
      }
   }

   static String formatPhone(String phone) {
      return PhoneNumberUtils.formatNumber(phone);
   }

}
