package com.renbera.modules.factsfamily.api.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The grade of one assignment. Points, bonus and curve are as the FACTS data host sends them; a
 * value it does not send is null.
 */
public class Grade {

    public String assignmentName;
    public String average;
    public String points;
    public String maxPoints;
    public String bonus;
    public String curve;
    public String dueDate;
    public String notes;
    public List<StandardGrade> standards = new ArrayList<>();
}
