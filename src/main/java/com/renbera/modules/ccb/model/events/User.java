package com.renbera.modules.ccb.model.events;

import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

import java.io.Serializable;

/**
 * The person checking in; also a JSON:API resource of type "user".
 */
@Type("user")
public class User implements Serializable {
    @Id
    public String id;
    public String name;
    public String full_name;
    public String email;
}
