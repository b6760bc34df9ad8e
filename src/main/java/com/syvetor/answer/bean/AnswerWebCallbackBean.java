/*
 * Holds a fastjson-mapped result with correct and answered totals, a flag for whether another page
 * follows, and an exams list that reuses ExamGroupDto.Exam.
 */
package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

@Keep
public class AnswerWebCallbackBean {

    @JSONField(name = "correctTotal")
    public int correctTotal;
    @JSONField(name = "answerExamTotal")
    public int answerExamTotal;
    @JSONField(name = "nextPage")
    public boolean nextPage;
    @JSONField(name = "exams")
    public List<ExamGroupDto.Exam> exams;

}
