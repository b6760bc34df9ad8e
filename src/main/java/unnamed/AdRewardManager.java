/*
 * Holds the reward-video configuration and the player's running correct-answer count in one lazily
 * created shared instance, and decides from them when an incentive video or a treasure-box ad
 * should appear. initVideoBean must run before the decision and game-type methods, because they
 * read the bean without a null check. shouldShowAdBox records the count it last handled in
 * lastBoxCorrect, and isAdBoxTrigger compares against that record. setGiveUpRewardTip turns part
 * of a TextView's text into a link that runs a caller-supplied callback.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.answer.bean.VideoInitBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 观看广告获得奖励服务类
 */
public class AdRewardManager {

    /**
     * The single shared instance, created by getInstance on its first call.
     */
    private static AdRewardManager instance;
    /**
     * Stays null until initVideoBean runs; the interval and game-type methods dereference it
     * directly.
     */
    private VideoInitBean videoBean;
    /*存储当前总对得数量*/
    private int correctCount;
    //上次触发宝箱时的答对数量
    private int lastBoxCorrect = 0;

    /**
     * Private so that instances come only from getInstance.
     */
    private AdRewardManager(){}

    /**
     * The outer null test avoids locking once the instance exists; the inner test, made under the
     * class lock, stops two threads that both saw null from each creating one.
     */
    public static AdRewardManager getInstance() {
        if (instance == null) {
            synchronized (AdRewardManager.class) {
                if (instance == null) {
                    instance = new AdRewardManager();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the count that shouldShowAdVideo and shouldShowAdBox test, so call it whenever the
     * total changes.
     */
    public void setCorrectCount(int mCorrectTotal) {
        this.correctCount = mCorrectTotal;
    }

    public int getCorrectCount() {
        return correctCount;
    }

    /**
     * Reloads the exam total and the correct count from the new bean. Resetting lastBoxCorrect to
     * 0 makes isAdBoxTrigger return false until shouldShowAdBox records a new count.
     */
    public void initVideoBean(VideoInitBean videoInitBean) {
        this.videoBean = videoInitBean;
        this.answerExamTotal = videoInitBean.answerExamTotal;
        this.correctCount = videoInitBean.correctTotal;
        lastBoxCorrect=0;
    }

    /**
     * 判断当前答对数量是否为上次触发宝箱时的数量
     *
     * @param itemBoxCorrectTotal 当前总数
     * @return true是
     */
    public boolean isAdBoxTrigger(int itemBoxCorrectTotal) {
        // A zero box interval or a zero total never triggers.
        if (videoBean.adBoxInterval == 0 || itemBoxCorrectTotal == 0) {
            return false;
        }

        // Zero means shouldShowAdBox has recorded no box count since the last initVideoBean.
        if (lastBoxCorrect == 0) {
            return false;
        }

        // True only when the caller's total matches the recorded count; for example, a recorded 7
        // with 7 passed in.
        if (itemBoxCorrectTotal != lastBoxCorrect) {
            return false;
        }



        return true;
    }

    /**
     * 是否展示激励视频
     */
    public boolean shouldShowAdVideo() {
        // A zero interval disables videos and also keeps the modulo below from dividing by zero.
        if (videoBean.adVideoInterval == 0) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return false;
        }

        int lastCorrectCindex = (correctCount - videoBean.adVideoStart);
        // Shows once the count has passed adVideoStart and (count - start + 1) is a multiple of
        // the interval. With start 2 and interval 3, count 4 gives 3 and shows, count 5 gives 4
        // and does not, and count 7 gives 6 and shows.
        boolean isAddShow = correctCount > videoBean.adVideoStart && ((lastCorrectCindex+1) % videoBean.adVideoInterval == 0);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logStr =
                StringDecoder.decode(new byte[]{}, new byte[]{}) + videoBean.adVideoStart
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoBean.adVideoInterval
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctCount
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + isAddShow;

        return isAddShow;
    }

    /**
     * 是否展示宝箱广告
     */
    public boolean shouldShowAdBox() {

        // A zero interval disables box ads and keeps the modulo below from dividing by zero.
        if (videoBean.adBoxInterval == 0) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return false;
        }
        //判断 答对数量是否达到触发条件
        int lastCorrectCindex = (correctCount - videoBean.adBoxStart);
        // Uses the same rule with the box settings: with start 0 and interval 5, counts 4, 9 and
        // 14 qualify.
        boolean isAddShow = correctCount > videoBean.adBoxStart && ((lastCorrectCindex+1) % videoBean.adBoxInterval == 0);
        /**
         * 进行点击次数判断，和时间判断
         */
        if (isAddShow) {
            /*达到弹框触发数，需要检查是否需要跳过*/
            if (lastBoxCorrect == correctCount) {
                //同一答对数量已处理过
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String skipLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + correctCount
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }

            long lastLoadTime = ComponentHost.getLastLoadTime();
            long lastLoadInterval = (System.currentTimeMillis() - lastLoadTime);

            // Skips the box while fewer than adVideoIntervalTime seconds have passed since a
            // positive last-load time. For example, with 30 and a load 12000 ms ago, 12000 < 30000
            // skips. The count is still recorded, so this count is not retried.
            if ((lastLoadTime) > 0 && (lastLoadInterval < videoBean.adVideoIntervalTime * 1000L)) {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String waitLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + lastLoadInterval / 1000L
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctCount
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                lastBoxCorrect = correctCount;
                return false;
            } else {
                // Recording here blocks a repeat for this count and arms isAdBoxTrigger for it.
                lastBoxCorrect = correctCount;
            }
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logStr =
                StringDecoder.decode(new byte[]{}, new byte[]{}) + videoBean.adBoxStart
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoBean.adBoxInterval
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctCount
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + isAddShow;

        return isAddShow;
    }

    /**
     * 设置放弃奖励提示
     */
    public void setGiveUpRewardTip(TextView giveUpRewardTipTv, Runnable onGiveUp) {
        // Without a view nothing is set up and the callback is never attached.
        if (giveUpRewardTipTv == null)
            return;

        String content = StringDecoder.decode(new byte[]{},
                new byte[]{});
        SpannableString spannableString = new SpannableString(content);
        int start = content.indexOf(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The span starts at the phrase's first index in content and runs its full length.
        int end = StringDecoder.decode(new byte[]{}, new byte[]{}).length() + start;

        /*高亮配置*/
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {

                // The callback is optional; with none, a click is only tracked.
                if (onGiveUp != null)
                    onGiveUp.run();
                // Reports the click to the Sensors Data analytics library.
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Color.parseColor throws IllegalArgumentException if the string is not a colour
                // it recognises.
                ds.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
                ds.setUnderlineText(true);
            }
        };

        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        giveUpRewardTipTv.setText(spannableString);
        // The TextView passes clicks to the ClickableSpan only with LinkMovementMethod set.
        giveUpRewardTipTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Number of exams answered, set from the bean in initVideoBean or by setAnswerExamTotal.
     */
    private int answerExamTotal;

    public void setAnswerExamTotal(int mAnswerExamTotal) {
        this.answerExamTotal = mAnswerExamTotal;
    }

    public int getNextExamIndex(){
        // One past the answered total; for example, 3 answered gives 4.
        return answerExamTotal + 1;
    }

    public String getAdIconUrl() {
        // Returns an empty string instead of reading the bean when no configuration has been set.
        if (videoBean != null)
            return videoBean.adIconUrl;
        return "";
    }

    public String getAdBoxIconUrl() {
        if (videoBean != null)
            return videoBean.adBoxIconUrl;
        return "";
    }

    /* 游戏模式 */
    public Integer getGameType() {
        return videoBean.gameType;
    }

    public boolean isGameTypeZero() {
        // Unboxing throws NullPointerException if the bean's gameType is null.
        return videoBean.gameType.intValue() == 0;
    }
    public boolean isGameTypeOne() {
        return videoBean.gameType.intValue() == 1;
    }
    public boolean isGameTypeTwo() {
        return videoBean.gameType.intValue() == 2;
    }

    public boolean canSkipReward() {
        return videoBean.canSkipReward;
    }
}
