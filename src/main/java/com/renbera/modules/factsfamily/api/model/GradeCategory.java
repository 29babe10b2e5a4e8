package com.renbera.modules.factsfamily.api.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A kind of graded work in a course (homework, tests), with its grades.
 */
public class GradeCategory {

    public String categoryName;
    public List<Grade> grades = new ArrayList<>();
}
