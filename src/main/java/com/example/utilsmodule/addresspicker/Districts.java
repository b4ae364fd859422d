/*
 * Holds the parsed district list as nested Gson beans: Districts wraps DistrictsData, whose list
 * has one DistrictData per district with its id, parent id and name. Gson fills the private fields
 * by reflection, and the getters only read them.
 */
package com.example.utilsmodule.addresspicker;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson bean of the district list: {"Districts":{"District":[{"ID":1,"CID":1,"content":"name"},
 * ...]}}. The parent id (classX) is the 1-based id of the district's city over all provinces.
 */
public class Districts {
    /**
     * Read from "Districts" or "districts"; a JSON without either leaves it null, so getDistricts
     * returns null.
     */
    @SerializedName(value = "Districts", alternate = {"districts"})
    private DistrictsData districts;

    public DistrictsData getDistricts() {
        return districts;
    }

    public static class DistrictsData {
        @SerializedName(value = "District", alternate = {"district"})
        private List<DistrictData> district;

        public List<DistrictData> getDistrict() {
            return district;
        }

        public static class DistrictData {
            @SerializedName(value = "ID", alternate = {"id"})
            private int id;
            /**
             * Read from "CID", "class" or "cid"; an absent key leaves the int default 0.
             */
            @SerializedName(value = "CID", alternate = {"class", "cid"})
            private int classX;
            /**
             * Any of the four names fills the name; none of them leaves it null.
             */
            @SerializedName(value = "content", alternate = {"name", "Name", "DistrictName"})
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
