/*
 * Holds the parsed province list as nested Gson beans: Provinces wraps ProvincesData, whose list
 * has one ProvinceData per province with its id and name. Gson fills the private fields by
 * reflection.
 */
package com.example.utilsmodule.addresspicker;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson bean of the province list: {"Provinces":{"Province":[{"ID":1,"content":"name"}, ...]}},
 * the JSON that org.json's XML conversion makes of the provinces resource.
 */
public class Provinces {
    /**
     * Null when the JSON has neither "Provinces" nor "provinces".
     */
    @SerializedName(value = "Provinces", alternate = {"provinces"})
    private ProvincesData provinces;

    public ProvincesData getProvinces() {
        return provinces;
    }

    public static class ProvincesData {
        @SerializedName(value = "Province", alternate = {"province"})
        private List<ProvinceData> province;

        public List<ProvinceData> getProvince() {
            return province;
        }

        public static class ProvinceData {
            /**
             * The int default 0 stays when no "ID" or "id" key is present.
             */
            @SerializedName(value = "ID", alternate = {"id"})
            private int id;
            @SerializedName(value = "content", alternate = {"name", "Name", "ProvinceName"})
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
