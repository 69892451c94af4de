/*
 * Holds one exam question for data binding: a type code, the correct and user-chosen option
 * numbers, the option texts, a title, a state number and an expanded flag. Only the title and the
 * expanded flag notify observers from their setters, so changing the other fields does not by
 * itself refresh bound views.
 */
package com.pelrorix.knowledgeservice.activity.eduction.viewModel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

public class Answer extends BaseObservable {

    private int examType;
    private List<Integer> realOption;
    private List<String> examArray;
    /**
     * Starts as an empty list, so getUserOption() is non-null until setUserOption replaces it.
     */
    private List<Integer> userOption=new ArrayList<>();     //用户回答选项集合
    private boolean answers=true;                           //答案展开状态
    private String title;                                   //题目
    private int state;
    public List<Integer> getUserOption() {
        return userOption;
    }

    public void setUserOption(List<Integer> userOption) {
        this.userOption = userOption;
    }

    /**
     * Any value other than exactly 1, including the default 0 of a fresh instance, counts as
     * multiple choice.
     */
    public boolean isRadio() {
        if (examType==1){                                           //1单选 其他多选
            return true;
        }else {
            return false;
        }
    }

    @Bindable
    public boolean isAnswers() {
        return answers;
    }

    /**
     * Stores the flag first, then fires the literal field id 5 so observers registered for that id
     * read the new value.
     */
    public void setAnswers(boolean answers) {
        this.answers = answers;
        notifyPropertyChanged(5);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(98);
    }
    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public List<Integer> getRealOption() {
        return realOption;
    }

    public void setRealOption(List<Integer> realOption) {
        this.realOption = realOption;
    }

    public List<String> getExamArray() {
        return examArray;
    }

    public void setExamArray(List<String> examArray) {
        this.examArray = examArray;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
    /**
     * Prints only the three option lists, leaving out examType, title, state and the expanded
     * flag.
     */
    @Override
    public String toString() {
        return "Answer{" +
                "realOption=" + realOption +
                ", examArray=" + examArray +
                ", userOption=" + userOption +
                '}';
    }
}
