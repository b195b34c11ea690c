/*
 * Holds the photos of one listing room: an optional general view, an optional window view and a
 * list of further images. Helper methods walk these slots in a fixed order (general view, window
 * view, then the others list in list order) to find the image flagged as main, to collect URLs
 * with or without their upload cell type, or to find the image whose URL matches a given string.
 * The field values are set through constructors and setters, and every lookup tolerates null
 * slots.
 */
package com.elvivex.partner.networking.models.listings;

import com.elvivex.partner.types.TUploadPictureCell;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Pair;

public class Room implements Serializable {

    /** APIs **/
    Image generalView;
    Image windowView;
    /**
     * May be null until getOthers is called or setOthers supplies a list; the helpers below check
     * for null rather than calling getOthers.
     */
    ArrayList<Image> others;


    /** ----------------------------------------------------**/
    /** ------------------ Constructor --------------------**/
    /** ----------------------------------------------------**/

    public Room() {
    }

    public Room(Image generalView, Image windowView, ArrayList<Image> others) {
        this.generalView = generalView;
        this.windowView = windowView;
        this.others = others;
    }


    /** ----------------------------------------------------**/
    /** ------------------ Getters --------------------**/
    /** ----------------------------------------------------**/

    public Image getGeneralView() {
        return generalView;
    }

    public void setGeneralView(Image generalView) {
        this.generalView = generalView;
    }

    public Image getWindowView() {
        return windowView;
    }

    public void setWindowView(Image windowView) {
        this.windowView = windowView;
    }

    public ArrayList<Image> getOthers() {
        // Creates and keeps an empty list on first access, so a caller can add to the returned
        // list and the additions stay on this room.
        if (this.others == null) {
            this.others = new ArrayList<>();
        }
        return others;
    }

    public void setOthers(ArrayList<Image> others) {
        this.others = others;
    }


    /** ----------------------------------------------------**/
    /** ------------------ Helpers --------------------**/
    /** ----------------------------------------------------**/

    public Image getMain(){
        // The first image flagged as main wins, checked general, window, then others; if several
        // are flagged, the general view beats any other. Returns null when none is flagged.
        if(generalView != null && generalView.isMain()){
            return generalView;
        }
        if(windowView != null && windowView.isMain()){
            return windowView;
        }
        if(others != null){
            for(Image i : others){
                if(i != null && i.isMain()){
                    return i;
                }
            }
        }
        return null;
    }

    public ArrayList<String> getAllImagePaths(){
        // URLs come out in slot order, so index 0 is the general view only when it is set; with no
        // general view the window view URL moves to index 0.
        ArrayList<String> images = new ArrayList<>();

        if(generalView != null) {
            images.add(generalView.getUrl());
        }
        if(windowView != null) {
            images.add(windowView.getUrl());
        }

        // --- collect
        if(others != null && others.size() > 0){
            for(Image p : others){
                images.add(p.getUrl());
            }
        }

        return images;
    }

    public ArrayList<Pair<String, TUploadPictureCell>> getAllImagePathsWithTypes(){
        ArrayList<Pair<String, TUploadPictureCell>> images = new ArrayList<>();

        if(generalView != null) {
            // Each URL is paired with the cell type of the slot it came from, so a caller can put
            // every picture back into its matching upload cell.
            images.add(new Pair<>(generalView.getUrl(), TUploadPictureCell.GENERAL_VIEW));
        }
        if(windowView != null) {
            images.add(new Pair<>(windowView.getUrl(), TUploadPictureCell.WINDOW_VIEW));
        }

        // --- collect
        if(others != null && others.size() > 0){
            for(Image p : others){
                images.add(new Pair<>(p.getUrl(), TUploadPictureCell.OTHER_VIEW));
            }
        }

        return images;
    }

    /**
     * Returns null for a null URL or when no slot matches. If the same URL sits in two slots, the
     * earlier slot in the order general, window, others is returned.
     */
    public Image getImageForUrl(String url){
        if(url != null) {
            Image i;
            i = getImageForUrl(generalView, url);
            if(i != null) {
                return i;
            }
            i = getImageForUrl(windowView, url);
            if(i != null) {
                return i;
            }

            if(others != null){
                for(Image a : others){
                    i = getImageForUrl(a, url);
                    if(i != null) {
                        return i;
                    }
                }
            }
        }

        return null;
    }

    private Image getImageForUrl(Image img, String url){
        // Matching is exact and case-sensitive via contentEquals; an image with a null url never
        // matches.
        return img != null && url != null && img.url != null && img.url.contentEquals(url) ? img : null;
    }

}
