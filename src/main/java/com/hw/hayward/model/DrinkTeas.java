/*
 * Groups teas under a category name; each TeasDTO holds a tea's name, image, brewing time, brewing
 * temperature and effects, all as strings.
 */
package com.hw.hayward.model;

import java.io.Serializable;
import java.util.List;

public class DrinkTeas {

    /**
     * category labels the whole group, not the individual teas.
     */
    private String category;
    private List<TeasDTO> teas;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<TeasDTO> getTeas() {
        return teas;
    }

    public void setTeas(List<TeasDTO> teas) {
        this.teas = teas;
    }

    /**
     * Serializable, so one tea can be passed on through Java serialization apart from its group,
     * whose class is not Serializable.
     */
    public static class TeasDTO implements Serializable {

        private String name;
        private String image;
        /**
         * Brewing time and temperature are free text with no fixed unit, so they need parsing
         * before any arithmetic.
         */
        private String brewingTime;
        private String brewingTemperature;
        private String effects;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getBrewingTime() {
            return brewingTime;
        }

        public void setBrewingTime(String brewingTime) {
            this.brewingTime = brewingTime;
        }

        public String getBrewingTemperature() {
            return brewingTemperature;
        }

        public void setBrewingTemperature(String brewingTemperature) {
            this.brewingTemperature = brewingTemperature;
        }

        public String getEffects() {
            return effects;
        }

        public void setEffects(String effects) {
            this.effects = effects;
        }
    }
}
