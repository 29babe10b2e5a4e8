package com.renbera.general.api;

import java.util.ArrayList;
import java.util.List;

/** The list of a module's optional details: {"item": [detail, ...]}. */
public class ItemDetails {

    private List<Detail> item = new ArrayList<>();

    public List<Detail> getItem() {
        return item;
    }
}
