package cn.co.alridor.smartGLINKSHIJI.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 密码EditText. 密码内可输入的字符限制处理.
 */
public class PasswordEditText extends AppCompatEditText {
    private PasswordEditText editText;
    private WatcherText watcher = new WatcherText();
    //标志：是否区分会员
    private boolean isMember;

    public PasswordEditText(Context context) {
        this(context, null, android.R.attr.editTextStyle);
        editText = this;
        editText.addTextChangedListener(watcher);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
        editText = this;
        editText.addTextChangedListener(watcher);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        editText = this;
        editText.addTextChangedListener(watcher);
    }

    /**
     * 设置是否区分会员
     *
     * @param isMember 是否区分会员的标识 true：6位数字；false：20位字符
     */
    public void setMember(boolean isMember) {
        this.isMember = isMember;
    }

    /**
     * 判断密码输入的字符合法性
     *
     * @param str 输入框内容
     * @return 校验结果
     */
    public boolean isPassword(String str) {
        Pattern pattern = null;
        Matcher matcher = null;
        // Member mode allows up to 6 digits, otherwise up to 20 letters or digits; both accept the
        // empty string.
        if (isMember) {
            //6位数字之内
            pattern = Pattern.compile("^[0-9]{0,6}$");
        } else {
            //20位字符(数字或英文)之内
            pattern = Pattern.compile("^[0-9A-Za-z]{0,20}$");
        }

        // A null str makes matcher throw, and the catch turns that into false.
        try {
            matcher = pattern.matcher(str);
            if (matcher.matches()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {

        }

        return false;
    }

    private class WatcherText implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String str = s.toString();
            if (str.length() > 0) {
                // setText runs this watcher again, so an invalid string loses the last character
                // of the changed range on each pass until it matches or is empty; e.g. pasting
                // "12a" in member mode leaves "12".
                if (!isPassword(str)) {
                    int end = count > 0 ? start + count : str.length();
                    String string = str.substring(0, end - 1) + str.substring(end);
                    editText.setText(string);
                    int lg = string.length();
                    // For length 0 the caret is left where setText put it; otherwise it
                    // goes to the end.
                    if (lg == 0) {
                        return;
                    }
                    String text = editText.getText().toString();
                    editText.setSelection(text.length());
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
