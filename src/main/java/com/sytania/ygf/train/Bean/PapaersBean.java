/*
 * Models an exam paper as a list of questions. Each question has an id, a title, a score and an
 * ordered list of answer options that hold only their text.
 */
package com.sytania.ygf.train.Bean;

import java.util.List;

/**
 * The exam paper of a chapter: its questions and their answer options.
 */
public class PapaersBean {
    private List<QuestionsBean> questions;

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    /**
     * The same fields also appear in PaperLastResultBean.PaperDetailBean.QuestionsBean, but the
     * two are distinct types, so objects move between them only by copying.
     */
    public static class QuestionsBean {
        private int qid;
        private String title;
        private int score;
        private List<AnswersBean> answers;

        public int getQid() {
            return qid;
        }

        public void setQid(int qid) {
            this.qid = qid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public List<AnswersBean> getAnswers() {
            return answers;
        }

        public void setAnswers(List<AnswersBean> answers) {
            this.answers = answers;
        }

        /**
         * Holds only the option text; nothing here marks which option is correct.
         */
        public static class AnswersBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
