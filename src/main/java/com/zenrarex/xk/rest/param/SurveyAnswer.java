/*
 * Holds a survey response: a user number, an array of answer values and a free-text comment.
 * Unlike its sibling classes, no field here carries @SerializedName, and every value is boxed or a
 * reference, so each one may be null.
 */
package com.zenrarex.xk.rest.param;

public final class SurveyAnswer {

    private Integer user;

    private Integer[] answers;

    private String comment;

    public final Integer getUser() {
        return user;
    }

    public final void setUser(Integer user) {
        this.user = user;
    }

    public final Integer[] getAnswers() {
        return answers;
    }

    public final void setAnswers(Integer[] answers) {
        this.answers = answers;
    }

    public final String getComment() {
        return comment;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }
}
