package com.renbera.modules.factsfamily.api.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One student of the signed-in family, with the schools they attend this term.
 */
public class Student {

    public Integer studentId;
    public String firstName;
    public String lastName;
    public String photoUrl;
    public List<School> schools = new ArrayList<>();

    public String getName() {
        return firstName + " " + lastName;
    }
}
