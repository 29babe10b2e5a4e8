package com.renbera.modules.factsfamily.api.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A course of a student: the grade so far, and the graded work by category.
 */
public class Course {

    public Integer courseId;
    public String courseName;
    public String instructorName;
    public String gradePercent;
    public String gradeLetter;
    public List<GradeCategory> categories = new ArrayList<>();
}
