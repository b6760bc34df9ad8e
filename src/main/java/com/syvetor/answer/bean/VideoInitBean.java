/*
 * Holds fastjson-mapped settings: a boxed gameType expected to match one of the three GAME_TYPE
 * constants, start and interval counts for ad video and ad box, two icon URLs, boolean flags,
 * answer totals, layout integers and a nested ExamGroupDto. Only toString carries logic, and it
 * prints the fields as one line of text.
 */
package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import unnamed.StringDecryptor;

@Keep
public class VideoInitBean {
    //激励视频
    public static final int GAME_TYPE_EXCITATION = 0;
    //宝箱广告
    public static final int GAME_TYPE_TREASURE_BOX = 1;
    //激励视频+宝箱广告
    public static final int GAME_TYPE_EXCITATION_TREASURE_BOX = 2;

    /**
     * gameType is a boxed Integer, so it stays null when the key is absent, and unboxing it to
     * compare with the int constants then throws NullPointerException.
     */
    @JSONField(name = "gameType")
    public Integer gameType;
    /**
     * The primitive int and boolean fields fall back to 0 and false when their keys are missing.
     */
    @JSONField(name = "height")
    public int height;
    @JSONField(name = "active")
    public boolean active;
    @JSONField(name = "examGroupInfo")
    public ExamGroupDto examGroupInfo;
    @JSONField(name = "correctTotal")
    public int correctTotal;
    @JSONField(name = "adVideoStart")
    public int adVideoStart;
    @JSONField(name = "adIconUrl")
    public String adIconUrl;
    @JSONField(name = "adBoxIconUrl")
    public String adBoxIconUrl;
    @JSONField(name = "adVideoInterval")
    public int adVideoInterval;
    @JSONField(name = "answerBottom")
    public int answerBottom;

    @JSONField(name = "adVideoIntervalTime")
    public int adVideoIntervalTime;
    @JSONField(name = "adBoxStart")
    public int adBoxStart;

    @JSONField(name = "answerExamTotal")
    public int answerExamTotal;

    @JSONField(name = "adBoxInterval")
    public int adBoxInterval;

    @JSONField(name = "canSkipReward")
    public boolean canSkipReward;

    @Override
    public String toString() {
        // Appends in an order unlike the declarations, with a decoded piece before each value and
        // a single quote after adIconUrl and after adBoxIconUrl.
        final StringBuilder sb = new StringBuilder(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        sb.append(active);
        sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        sb.append(height);
        sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        sb.append(correctTotal);
        sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        sb.append(adVideoStart);
        sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        sb.append(adVideoInterval);
        sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        sb.append(adIconUrl);
        sb.append('\'');
        sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        sb.append(adBoxIconUrl);
        sb.append('\'');
        sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        sb.append(answerBottom);
        sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        sb.append(gameType);
        sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        sb.append(adVideoIntervalTime);
        sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        sb.append(adBoxStart);
        sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        sb.append(adBoxInterval);
        sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        sb.append(canSkipReward);
        sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        // Delegates to ExamGroupDto.toString, which prints every Exam and AnswerOption, so the
        // text grows with the exam list, and a null group prints as null.
        sb.append(examGroupInfo);
        sb.append('}');
        return sb.toString();
    }
}
