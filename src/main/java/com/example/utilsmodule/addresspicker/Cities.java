/*
 * Holds the parsed city list as nested Gson beans: Cities wraps CitiesData, whose list has one
 * CityData per city with its id, parent id and name. Gson fills the private fields by reflection,
 * and the getters only read them.
 */
package com.example.utilsmodule.addresspicker;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson bean of the city list: {"Cities":{"City":[{"ID":1,"PID":1,"content":"name"}, ...]}}. The
 * parent id (classX) is the 1-based position of the city's province.
 */
public class Cities {
    /**
     * Gson reads this from "Cities" or "cities"; when neither key is in the JSON, the field stays
     * null and getCities returns null.
     */
    @SerializedName(value = "Cities", alternate = {"cities"})
    private CitiesData cities;

    public CitiesData getCities() {
        return cities;
    }

    public static class CitiesData {
        @SerializedName(value = "City", alternate = {"city"})
        private List<CityData> city;

        public List<CityData> getCity() {
            return city;
        }

        public static class CityData {
            @SerializedName(value = "ID", alternate = {"id"})
            private int id;
            /**
             * Read from "PID", "class" or "pid"; with none of them present it keeps the int
             * default 0.
             */
            @SerializedName(value = "PID", alternate = {"class", "pid"})
            private int classX;
            @SerializedName(value = "content", alternate = {"name", "Name", "CityName"})
            private String name;

            public int getId() {
                return id;
            }

            public int getClassX() {
                return classX;
            }

            public String getName() {
                return name;
            }
        }
    }
}
