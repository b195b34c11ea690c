/*
 * Groups Neighbourhood objects under one alpha label and offers two kinds of copy.
 */
package com.elvivex.partner.networking.models;

import com.elvivex.partner.networking.models.configs.Neighbourhood;

import java.util.ArrayList;

public class Section implements Cloneable {

    public String alpha;
    public ArrayList<Neighbourhood> neighbourhoods = new ArrayList<>();

    /**
     * Copies the label and builds a new list holding the same Neighbourhood objects, so adding to
     * or removing from the copy leaves the source list alone.
     */
    public Section(Section section) {
        this.alpha = section.alpha;
        for (Neighbourhood neighbourhood : section.neighbourhoods) {
            this.neighbourhoods.add(neighbourhood);
        }
    }

    public Section(String alpha, Neighbourhood neighbourhood) {
        this.alpha = alpha;
        neighbourhoods.add(neighbourhood);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone() is shallow, so the clone shares the neighbourhoods list with this object,
        // unlike the copy constructor.
        return super.clone();
    }
}
