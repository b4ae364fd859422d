/*
 * A horizontal row of three NumberPickers for choosing a province, then a city in it, then a
 * district of that city. Construction starts a background thread that parses three raw XML
 * resources into name arrays. When parsing ends, the pickers are built through a Handler created
 * on the constructing thread. A change in the province or city picker finds the district array to
 * show by looking the relevant city name up in the parsed city list. getAddress joins the selected
 * names with colons.
 */
package com.example.utilsmodule.addresspicker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.example.utilsmodule.R;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;

public class AddressPicker extends LinearLayout implements NumberPicker.OnValueChangeListener{
    private String[] provinces;
    /**
     * One array of city names per province, in province order; a city goes into the entry at its
     * classX minus 1.
     */
    private List<String[]> cities;
    /**
     * One array of district names per city slot, with as many slots as there are cities in total.
     * A district is filed at its classX minus 1, while lookups use a city's id minus 1.
     */
    private List<String[]> districts;
    private NumberPicker districtsPicker;
    private NumberPicker citiesPicker;
    private NumberPicker provincesPicker;
    private Gson mGson;
    private Handler mHandler;
    private Cities mCities;
    private Districts mDistricts;
    /**
     * Position of the last province chosen, kept so the city picker knows which city array it is
     * showing; 0 matches the province shown first.
     */
    private int countCity = 0;

    /**
     * When true, refreshData hides the district picker, and getAddress then leaves the district
     * out because that picker is not shown.
     */
    private boolean hideDist = false;
    public AddressPicker(Context context) {
        super(context);
        init(context);
    }

    public AddressPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The Handler is created on the constructing thread, so refreshData later runs there. Until
     * that posted runnable runs, the view has no pickers.
     */
    private void init(final Context context) {
        if (mGson == null) {
            mGson = new Gson();
        }

        if (mHandler == null) {
            mHandler = new Handler();
        }

        Thread mdThread = new Thread(new Runnable() {
            @Override
            public void run() {
                AddressPicker.this.initPickerData(context);
            }
        });
        mdThread.start();
    }

    /**
     * Must run after all three init methods, since it seeds the pickers from provinces,
     * cities.get(0) and districts.get(0), i.e. the first province's cities and the first city's
     * districts.
     */
    private void refreshData(Context context) {
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER);
        this.provincesPicker = new NumberPicker(context);
        this.districtsPicker = new NumberPicker(context);
        this.citiesPicker = new NumberPicker(context);
        this.provincesPicker.setDescendantFocusability(393216);
        this.districtsPicker.setDescendantFocusability(393216);
        this.citiesPicker.setDescendantFocusability(393216);
        this.provincesPicker.setMinValue(0);
        this.districtsPicker.setMinValue(0);
        this.citiesPicker.setMinValue(0);
        this.refreshAllValue(this.provinces.length - 1, ((String[]) this.cities.get(0)).length - 1, ((String[]) this.districts.get(0)).length - 1, this.provinces, (String[]) this.cities.get(0), (String[]) this.districts.get(0));
        this.setNumberPickerDividerColor(this.provincesPicker, context);
        this.setNumberPickerDividerColor(this.citiesPicker, context);
        this.setNumberPickerDividerColor(this.districtsPicker, context);
        this.provincesPicker.setOnValueChangedListener(this);
        this.citiesPicker.setOnValueChangedListener(this);
        this.districtsPicker.setOnValueChangedListener(this);
        this.addView(this.provincesPicker);
        this.addView(this.citiesPicker);
        this.addView(this.districtsPicker);
        // All three pickers end up sharing the province picker's LayoutParams object, so each gets
        // the width and the 15-pixel side margins set below. The width is a third of the screen
        // width less 100, e.g. (1080 - 100) / 3 = 326.
        WindowManager wm = (WindowManager)context.getSystemService("window");
        LayoutParams params = (LayoutParams)this.provincesPicker.getLayoutParams();
        params.width = (wm.getDefaultDisplay().getWidth() - 100) / 3;
        this.districtsPicker.setLayoutParams(params);
        params.leftMargin = 15;
        params.rightMargin = 15;
        this.citiesPicker.setLayoutParams(params);
        if (this.hideDist) {
            this.districtsPicker.setVisibility(8);
        }

    }

    /**
     * A null array leaves that picker untouched. When the range grows the labels are set before
     * the max, otherwise after it, so the label array is never shorter than the range that
     * NumberPicker.setDisplayedValues checks against.
     */
    private void refreshAllValue(int provinceMaxIndex, int cityMaxIndex, int districtMaxIndex, String[] provinceDatas, String[] cityDatas, String[] disctrictDatas) {
        if (provinceDatas != null) {
            this.provincesPicker.setMaxValue(provinceMaxIndex);
            this.provincesPicker.setDisplayedValues(provinceDatas);
        }

        if (cityDatas != null) {
            if (cityMaxIndex > this.citiesPicker.getMaxValue()) {
                this.citiesPicker.setDisplayedValues(cityDatas);
                this.citiesPicker.setMaxValue(cityMaxIndex);
            } else {
                this.citiesPicker.setMaxValue(cityMaxIndex);
                this.citiesPicker.setDisplayedValues(cityDatas);
            }

            // Every refresh that supplies cities resets the city selection to the first entry.
            this.citiesPicker.setValue(0);
        }

        if (disctrictDatas != null) {
            // An empty district array gives a max index of -1; raising it to 0 keeps one slot for
            // the blank entry below.
            if (districtMaxIndex < 0) {
                districtMaxIndex = 0;
            }

            if (districtMaxIndex > this.districtsPicker.getMaxValue()) {
                this.districtsPicker.setDisplayedValues(disctrictDatas);
                this.districtsPicker.setMaxValue(districtMaxIndex);
            } else {
                this.districtsPicker.setMaxValue(districtMaxIndex);
                // An empty list shows one blank entry and leaves the current value unchanged.
                if (disctrictDatas.length == 0) {
                    String[] nilStr = new String[]{"   "};
                    this.districtsPicker.setDisplayedValues(nilStr);
                    return;
                }

                this.districtsPicker.setDisplayedValues(disctrictDatas);
            }

            this.districtsPicker.setValue(0);
        }

    }

    /**
     * Runs on the background thread in a fixed order: initCities makes one list per province, and
     * initDistricts sizes its slots from the city arrays.
     */
    private void initPickerData(final Context context) {
        this.initProvinces(context);
        this.initCities(context);
        this.initDistricts(context);
        this.mHandler.post(new Runnable() {
            @Override
            public void run() {
                AddressPicker.this.refreshData(context);
            }
        });
    }

    private void initDistricts(Context context) {
        try {
            Resources res = context.getResources();
            // Each resource is converted from XML to JSON text with org.json.XML and then mapped
            // onto a model class by Gson; initCities and initProvinces follow the same steps.
            String districtXML = this.inputStreamToString(res.openRawResource(R.raw.districts));
            JSONObject xmlToJson = XML.toJSONObject(districtXML);
            String json = xmlToJson.toString();

            try {
                this.mDistricts = (Districts)this.mGson.fromJson(json, Districts.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            List<List<String>> districtss = new ArrayList();
            int citySize = 0;

            int size;
            // The total number of cities across all provinces gives the slot count; provinces with
            // 3 and 2 cities give 5 slots.
            for(size = 0; size < this.cities.size(); ++size) {
                citySize += ((String[])this.cities.get(size)).length;
            }

            for(size = 0; size < citySize; ++size) {
                ((List)districtss).add(new ArrayList());
            }

            List<Districts.DistrictsData.DistrictData> objDistricts = this.mDistricts.getDistricts().getDistrict();

            for(int index = 0; index < objDistricts.size(); ++index) {
                // classX is taken as a 1-based city position, so a district with classX 4 goes
                // into slot 3; it must lie between 1 and the total city count.
                Districts.DistrictsData.DistrictData data = (Districts.DistrictsData.DistrictData)objDistricts.get(index);
                ((List)((List)districtss).get(data.getClassX() - 1)).add(data.getName());
            }

            this.districts = new ArrayList();

            // Copies each slot into an array; a slot that received no district keeps an empty
            // array, which refreshAllValue shows as one blank entry.
            for(size = 0; size < ((List)districtss).size(); ++size) {
                List<String> list = (List)((List)districtss).get(size);
                String[] districtArr = new String[list.size()];

                for(int i = 0; i < list.size(); ++i) {
                    districtArr[i] = (String)list.get(i);
                }

                this.districts.add(districtArr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void initCities(Context context) {
        try {
            Resources res = context.getResources();
            String cityXML = this.inputStreamToString(res.openRawResource(R.raw.cities));
            JSONObject xmlToJson = XML.toJSONObject(cityXML);
            String json = xmlToJson.toString();

            try {
                this.mCities = (Cities)this.mGson.fromJson(json, Cities.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            List<List<String>> citiess = new ArrayList();

            int size;
            // One list per province, so each city's classX must lie between 1 and the number of
            // provinces.
            for(size = 0; size < this.provinces.length; ++size) {
                ((List)citiess).add(new ArrayList());
            }

            List<Cities.CitiesData.CityData> objCities = this.mCities.getCities().getCity();

            for(size = 0; size < objCities.size(); ++size) {
                Cities.CitiesData.CityData city = (Cities.CitiesData.CityData)objCities.get(size);
                ((List)((List)citiess).get(city.getClassX() - 1)).add(city.getName());
            }

            this.cities = new ArrayList();

            for(size = 0; size < ((List)citiess).size(); ++size) {
                List<String> list = (List)((List)citiess).get(size);
                String[] cityArr = new String[list.size()];

                for(int i = 0; i < list.size(); ++i) {
                    cityArr[i] = (String)list.get(i);
                }

                this.cities.add(cityArr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void initProvinces(Context context) {
        try {
            Resources res = context.getResources();
            String provinceXML = this.inputStreamToString(res.openRawResource(R.raw.provinces));
            JSONObject xmlToJson = XML.toJSONObject(provinceXML);
            String json = xmlToJson.toString();
            Provinces provinces = null;

            try {
                provinces = (Provinces)this.mGson.fromJson(json, Provinces.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            List<Provinces.ProvincesData.ProvinceData> objProvinces = provinces.getProvinces().getProvince();
            this.provinces = new String[objProvinces.size()];

            // Names keep their order in the resource, and that position plus one is the value
            // cities refer to through classX.
            for(int i = 0; i < objProvinces.size(); ++i) {
                this.provinces[i] = ((Provinces.ProvincesData.ProvinceData)objProvinces.get(i)).getName();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private String inputStreamToString(InputStream is) {
        BufferedReader in = new BufferedReader(new InputStreamReader(is));
        StringBuffer buffer = new StringBuffer();
        String line = "";

        try {
            // readLine drops line terminators, so the lines are joined with no separator between
            // them.
            while((line = in.readLine()) != null) {
                buffer.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return buffer.toString();
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        int index;
        String[] temData;
        String[] temData1;
        int cityMaxIndex;
        int discMaxIndex;
        // For a new province, the first city's name is matched against every parsed city, and that
        // city's id minus 1 picks the district array. When names repeat the last match wins, and
        // with no match slot 0 is used.
        if (picker == this.provincesPicker) {
            this.countCity = newVal;
            temData = (String[])this.cities.get(newVal);
            String[] tempDisc = null;
            index = 0;

            for(cityMaxIndex = 0; cityMaxIndex < this.mCities.getCities().getCity().size(); ++cityMaxIndex) {
                if (temData[0].equals(((Cities.CitiesData.CityData)this.mCities.getCities().getCity().get(cityMaxIndex)).getName())) {
                    index = ((Cities.CitiesData.CityData)this.mCities.getCities().getCity().get(cityMaxIndex)).getId() - 1;
                }
            }

            tempDisc = (String[])this.districts.get(index);
            // Province data is passed as null, so only the city and district pickers change, both
            // reset to their first entries.
            this.refreshCityValue(temData.length - 1, tempDisc.length - 1, temData, tempDisc);
        } else if (picker == this.citiesPicker) {
            // The remembered province and the new position give the chosen city's name, which is
            // then looked up by the same name scan.
            temData1 = (String[])this.cities.get(this.countCity);
            int id = 0;
            index = 0;

            for(discMaxIndex = 0; discMaxIndex < this.mCities.getCities().getCity().size(); ++discMaxIndex) {
                if (temData1[newVal].equals(((Cities.CitiesData.CityData)this.mCities.getCities().getCity().get(discMaxIndex)).getName())) {
                    id = ((Cities.CitiesData.CityData)this.mCities.getCities().getCity().get(discMaxIndex)).getId() - 1;
                }
            }

            temData = (String[])this.districts.get(id);
            // City data is passed as null here, so the city picker keeps its selection and only
            // the districts are replaced.
            this.refreshDistrctsValue(temData.length - 1, temData);
        }

    }

    private void refreshDistrctsValue(int discMaxIndex, String[] discDatas) {
        this.refreshCityValue(0, discMaxIndex, (String[])null, discDatas);
    }

    /**
     * Both helpers end in refreshAllValue with null province data, so the province max of 0 passed
     * along is never applied.
     */
    private void refreshCityValue(int cityMaxIndex, int discMaxIndex, String[] cityDatas, String[] discDatas) {
        this.refreshAllValue(0, cityMaxIndex, discMaxIndex, (String[])null, cityDatas, discDatas);
    }

    /**
     * Returns province:city, or province:city:district while the district picker is shown, e.g.
     * A:B:C. It returns null if reading any picker throws, as it does before refreshData has
     * created them.
     */
    public String getAddress() {
        String adddrString = null;

        try {
            adddrString = this.provincesPicker.getDisplayedValues()[this.provincesPicker.getValue()] + ":" + this.citiesPicker.getDisplayedValues()[this.citiesPicker.getValue()] + (this.districtsPicker.isShown() ? ":" + this.districtsPicker.getDisplayedValues()[this.districtsPicker.getValue()] : "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return adddrString;
    }

    /**
     * Looks through NumberPicker's declared fields for mSelectionDivider and replaces that private
     * drawable with a solid ColorDrawable; if no field has that name, the picker is left as it is.
     */
    private void setNumberPickerDividerColor(NumberPicker number, Context context) {
        NumberPicker picker = number;
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        Field[] fields = pickerFields;
        int count = pickerFields.length;

        for(int i = 0; i < count; ++i) {
            Field pf = fields[i];
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);

                try {
                    pf.set(picker, new ColorDrawable(-2236963));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    public void noDist() {
    }
}
