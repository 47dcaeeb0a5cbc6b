/*
 * Filters typed money amounts. The DigitsKeyListener base first removes anything that is not a
 * digit or a decimal point. A leading "." becomes "0.", and nothing but "." may follow a lone "0".
 * The integer part is capped at aheadNum digits (default 7) and the fraction at digits places
 * (default 1). Returning "" rejects the edit.
 */
package com.zalnonex.xxb.wxjy.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Describe：输入金额过滤
 **/
public class MoneyValueFilter extends DigitsKeyListener {

    private static final String TAG = "MoneyValueFilter";
    //小数位数
    private int digits = 1;
    /**
     * Works only as a switch: any non-zero value turns on the range checks below, and the number
     * itself is never compared.
     */
    private int numMax = 0;
    //开头最多位数
    private int aheadNum = 7;

    public MoneyValueFilter() {
        super(false, true);
    }

    public void setAheadNum(int aheadNum) {
        this.aheadNum = aheadNum;
    }

    public MoneyValueFilter setDigits(int d) {
        digits = d;
        return this;
    }

    public void numMaxRang(int numMax) {
        this.numMax = numMax;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // If the base filter changed the input, the checks continue on its output across its whole
        // length.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        if (out != null) {
            source = out;
            start = 0;
            end =out.length();
        }
        int len = end - start;
        if (len == 0) {
            return source;
        }
        // Example: typing "." into an empty field produces "0.".
        if (source.toString().equals(".") && dstart == 0) {
            source = "0.";
        } else if (!source.toString().equals(".") && dest.toString().equals("0")) {
            source = "";
        }else {
            if (numMax != 0) {
                // These compare the number StringUtil.checkStringBlankDouble yields for the
                // current text against 10 and 100.
                if (StringUtil.checkStringBlankDouble(dest.toString()) > 10) {
                    // For a value above 10 such as "12", inserting a digit at index 2 is rejected;
                    // only "." is allowed there.
                    if (dstart == 2 && !source.toString().equals(".")) {
                        source = "";
                        return source;
                    }
                    if (StringUtil.checkStringBlankDouble(dest.toString()) >= 100) {
                        source = "";
                        return source;
                    }
                    if (dest.toString().length() > 5) {
                        source = "";
                        return source;
                    }
                    // Digits inserted at index 3 or 4 return here, before the fraction-length
                    // check. Example: "12.3" plus "4" at index 4 gives "12.34", even when digits
                    // is 1.
                    if (dstart == 3 && !source.toString().equals(".")) {
                        return source;
                    }else if (dstart == 4 && !source.toString().equals(".")) {
                        return source;
                    }
                }else if (StringUtil.checkStringBlankDouble(dest.toString()) == 10) {
                    if (dest.toString().length() > 5) {
                        source = "";
                        return source;
                    }
                    // For a value of exactly 10, "0" and "." are accepted at once, and other
                    // characters fall through to the general checks.
                    if (source.toString().equals("0")||source.toString().equals(".") ) {
                        return source;
                    }
                }
            }

            // For text ending in ".", split returns one element, so strings[1] throws and the
            // empty catch lets the edit continue.
            if (dest.toString().indexOf(".") > 0) {
                String[] strings = dest.toString().split("\\.");
                try {
                    if (strings[0].length() >= aheadNum && strings[1].length() >= 2) {
                        source = "";
                        return source;
                    }
                }catch (Exception e){

                }
            } else if (dest.toString().length()>= aheadNum&&!source.toString().equals(".")){
                source = "";
                return source;
            }
            int dlen = dest.length();
            // When the cursor is after an existing point, the resulting fraction length is
            // dlen-(i+1)+len. Example: digits 1 with "3.5" and "7" inserted at index 3 gives
            // 3-2+1=2, which is rejected.
            for (int i = 0; i < dstart; i++) {
                if (dest.charAt(i) == '.') {
                    return (dlen - (i + 1) + len > digits) ? "" :
                            new SpannableStringBuilder(source, start, end);
                }
            }
            // When the inserted text has a point, the digits after it plus the text after dend
            // must fit within digits.
            for (int i = start; i < end; ++i) {
                if (source.charAt(i) == '.') {
                    if ((dlen - dend) + (end - (i + 1)) > digits) {
                        source = "";
                        return source;
                    }
                    break;  // Note that the loop ends.
                }
            }
            // If it shouldn't be a "" string,
            // return a new SpannableStringBuilder with source within the range,
            // which takes care of the corresponding Span.
            source = new SpannableStringBuilder(source, start, end);
        }
        return source;
    }
}
