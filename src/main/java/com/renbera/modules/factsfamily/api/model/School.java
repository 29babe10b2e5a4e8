package com.renbera.modules.factsfamily.api.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A school a student attends, with the student's courses there.
 */
public class School {

    public String schoolName;
    public List<Course> courses = new ArrayList<>();
}
