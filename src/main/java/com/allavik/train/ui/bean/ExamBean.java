/*
 * Holds an exam paper as Gson reads it: counts from the server and a list of questions, each with
 * its answer options. AnswersBean.select is also read from JSON but has a setter, so the selection
 * can be changed after parsing and is held on each option object itself.
 */
package com.allavik.train.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 试卷
 */
public class ExamBean {

    /**
     * questionNum is a separate number from the server; nothing here ties it to the size of the
     * question list.
     */
    @SerializedName("questionNum")
    private int questionNum;
    @SerializedName("answerCount")
    private int answerCount;
    @SerializedName("examAnswerCount")
    private int examAnswerCount;
    /**
     * Null, not empty, when the JSON lacks the question key, so check before iterating.
     */
    @SerializedName("question")
    private List<QuestionBean> question;

    public int getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public int getExamAnswerCount() {
        return examAnswerCount;
    }

    public void setExamAnswerCount(int examAnswerCount) {
        this.examAnswerCount = examAnswerCount;
    }

    public List<QuestionBean> getQuestion() {
        return question;
    }

    public void setQuestion(List<QuestionBean> question) {
        this.question = question;
    }

    /**
     * 题目
     */
    public static class QuestionBean {
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        /**
         * Options keep the order of the JSON array, since Gson builds the list in array order.
         */
        @SerializedName("answers")
        private List<AnswersBean> answers;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<AnswersBean> getAnswers() {
            return answers;
        }

        public void setAnswers(List<AnswersBean> answers) {
            this.answers = answers;
        }

        /**
         * 选项; select is the choice made on this device
         */
        public static class AnswersBean {
            @SerializedName("name")
            private String name;
            /**
             * Defaults to false when the key is absent, so a freshly parsed option counts as not
             * chosen.
             */
            @SerializedName("select")
            private boolean select;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
