/*
 * Maps fastjson data for an exam group: a string-keyed URL map plus a list of Exam entries, each
 * holding cover and play URLs, question text, an int id and AnswerOption choices with a correct
 * flag. All three classes override toString to join their field values with pieces from
 * StringDecryptor and end with a brace. Their fields are public, so callers read and set them
 * directly.
 */
package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

import unnamed.StringDecryptor;

@Keep
public class ExamGroupDto {

    @JSONField(name = "commonUrls")
    public Map<String, String> commonUrls;
    @JSONField(name = "exams")
    public List<Exam> exams;


    @Override
    public String toString() {
        // A null commonUrls or exams appends the text null, and the nested list prints each Exam
        // through its own toString.
        final StringBuilder sb = new StringBuilder(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        sb.append(commonUrls);
        sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        sb.append(exams);
        sb.append('}');
        return sb.toString();
    }

    public static class Exam {

        @JSONField(name = "coverUrl")
        public String coverUrl;
        @JSONField(name = "answerVos")
        public List<AnswerOption> answerVos;
        @JSONField(name = "playUrl")
        public String playUrl;
        @JSONField(name = "question")
        public String question;
        /**
         * examId is a primitive, so it reads 0 when the key is absent, while the String and List
         * fields stay null.
         */
        @JSONField(name = "examId")
        public int examId;

        @Override
        public String toString() {
            // Fields print in the order answerVos, coverUrl, examId, playUrl, question, and each
            // string value is followed by a single quote.
            final StringBuilder sb = new StringBuilder(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            sb.append(answerVos);
            sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            sb.append(coverUrl);
            sb.append('\'');
            sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            sb.append(examId);
            sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            sb.append(playUrl);
            sb.append('\'');
            sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            sb.append(question);
            sb.append("'}");
            return sb.toString();
        }
    }


    public static class AnswerOption {

        @JSONField(name = "correct")
        public boolean correct;
        @JSONField(name = "answerName")
        public String answerName;

        public boolean isCorrect() {
            return correct;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            sb.append(answerName);
            sb.append('\'');
            sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            sb.append(correct);
            sb.append('}');
            return sb.toString();
        }
    }

}
