/*
 * Builds a JSON payload for one of two quiz events and hands it to a page function in the WebView
 * through evaluateJavascript. reportQuestionShown does nothing for a null exam. reportAnswer adds
 * the chosen option's name and correctness only when the index falls inside the exam's answer
 * list. A JSONException is swallowed, so a failed payload simply sends nothing to the page.
 */
package unnamed;

import android.webkit.WebView;

import com.syvetor.answer.bean.ExamGroupDto;

import org.json.JSONException;
import org.json.JSONObject;

/** Tells the quiz page what happened in the video overlay: a question was shown, an answer was chosen. */
public class AnswerReporter {
    /**
     * Names of functions on the page's window object; the script only calls them when the page
     * defines them.
     */
    static final String JS_QUESTION_SHOWN = "onVideoQuestionShow";
    static final String JS_ANSWER = "onVideoAnswer";

    public static void reportQuestionShown(WebView webView, ExamGroupDto.Exam exam, boolean hasRedPocket) {
        if (exam == null) {
            return;
        }
        try {
            JSONObject data = new JSONObject();
            data.put("examId", exam.examId);
            data.put("hasRedPocket", hasRedPocket);
            call(webView, JS_QUESTION_SHOWN, data);
        } catch (JSONException ignored) {
        }
    }

    /**
     * @param checked the overlay showed the answer's result itself (false while the page is busy: the page decides)
     */
    public static void reportAnswer(WebView webView, ExamGroupDto.Exam exam, int answerIndex, boolean checked,
                                    boolean hasRedPocket, boolean isAnimating) {
        try {
            JSONObject data = new JSONObject();
            data.put("examId", exam.examId);
            data.put("answerIndex", answerIndex);
            // With three options an answerIndex of 3 fails this check, so answerName and correct
            // are left out and the rest is still sent.
            if (exam.answerVos != null && answerIndex < exam.answerVos.size()) {
                ExamGroupDto.AnswerOption option = exam.answerVos.get(answerIndex);
                data.put("answerName", option.answerName);
                data.put("correct", option.correct);
            }
            data.put("checked", checked);
            data.put("hasRedPocket", hasRedPocket);
            // The page receives isAnimating under the key "guided".
            data.put("guided", isAnimating);
            call(webView, JS_ANSWER, data);
        } catch (JSONException ignored) {
        }
    }

    private static void call(WebView webView, String function, JSONObject data) {
        if (webView != null) {
            // The script reads "window.f&&window.f({...})": the && skips the call when f is
            // undefined, and the JSONObject's text form is the object literal passed in; a null
            // WebView drops the event.
            webView.evaluateJavascript("javascript:window." + function + "&&window." + function + "(" + data + ")", null);
        }
    }
}
