package com.renbera.modules.factsfamily.api.model;

/**
 * The grade an assignment gives for one learning standard.
 */
public class StandardGrade {

    public String standardName;
    public String grade;
}
