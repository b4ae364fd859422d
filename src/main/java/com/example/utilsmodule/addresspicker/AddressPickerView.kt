/*
 * Shows a three-column province, city and district picker built from a JSON region list read from
 * the app's files directory. A background thread reads and parses the list, grouping items by
 * level and linking children to parents by pid. The main thread then builds the pickers. Entries
 * are stored as "name#&#id". The pickers show only the name part. The id part joins cities to
 * their districts and feeds the address string. Changing the province repopulates cities and the
 * first city's districts. Changing the city repopulates districts through districtMap, with
 * countCity remembering the chosen province.
 */
package com.example.utilsmodule.addresspicker

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.example.utilsmodule.bean.AddressBean
import com.example.utilsmodule.util.GsonUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray

class AddressPickerView : LinearLayout,NumberPicker.OnValueChangeListener{
    private val TAG = AddressPickerView::class.java.simpleName

    private val provincesPicker by lazy { NumberPicker(context) }
    private val districtsPicker by lazy { NumberPicker(context) }
    private val citiesPicker by lazy { NumberPicker(context) }

    /**
     * One array per province, in the same order as provinces, holding that province's city
     * entries.
     */
    private val cities by lazy { mutableListOf<Array<String>>() }
    /**
     * Flat list with one array per city, ordered province by province and then city by city, so a
     * province's first city sits at the sum of earlier provinces' city counts.
     */
    private val districts by lazy { mutableListOf<Array<String>>() }
    private lateinit var provinces: Array<String>
    /**
     * District entries keyed by city id; a repeated city id keeps only the last array written.
     */
    private val districtMap by lazy { mutableMapOf<Int,Array<String>>() }
    /**
     * Scratch buffer reused by getPickerValue and cleared on every call.
     */
    private val valueList by lazy { mutableListOf<String>() }
    private lateinit var runOnMainThreadJob:Job
    private var hideDist:Boolean = false
    var initSuccessListener:InitSuccessListener? =null
    /**
     * Index of the selected province, set only when the province picker changes; address and city
     * changes index cities with it.
     */
    private var countCity:Int = 0
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(context)
    }

    private fun init(context: Context){
        // File reading and parsing run off the main thread; only refreshData touches views.
        Thread{
            initPickerData(context)
        }.start()
    }

    private fun initPickerData(context:Context){
        // If the file can't be read, content stays empty, JSONArray rejects it, and the method
        // returns before the pickers are ever built or the listener called.
        var content = ""
        try {
            val localFile = File(
                context.filesDir.absolutePath
                        + File.separator
                        + "region"
                        + File.separator
                        + "region.json"
            )
            BufferedReader(
                InputStreamReader(
                    FileInputStream(localFile)
                )
            ).use { bufferedReader ->
                var s: String?
                while ((bufferedReader.readLine().also { s = it }) != null) {
                    // readLine drops line breaks, so lines are joined directly, which JSON parsing
                    // tolerates.
                    content += s
                }
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }finally {

            val (provinces,cities,districts) = try {
                parseItems(content)
            } catch (ex: Exception) {
                ex.printStackTrace()
                // This return leaves initPickerData entirely, so no main-thread refresh is
                // launched.
                return
            }
            // Order is required: initCities reads provinces, and initDistricts reads cities.
            initProvinces(provinces)
            initCities(cities)
            initDistricts(districts)
        }

        // View setup must run on the main thread.
        runOnMainThreadJob = GlobalScope.launch(Dispatchers.Main) {
            refreshData(context)
            runOnMainThreadJob.cancel()
        }
    }

    private fun parseItems(content:String):Triple<MutableList<AddressBean.AddressBeanItem>,
            MutableList<AddressBean.AddressBeanItem>, MutableList<AddressBean.AddressBeanItem>>{
        val regionArray = JSONArray(content)
        val provinceList = mutableListOf<AddressBean.AddressBeanItem>()
        val cityList = mutableListOf<AddressBean.AddressBeanItem>()
        val districtList = mutableListOf<AddressBean.AddressBeanItem>()
        for (i in 0..regionArray.length() - 1){
            val jsonObj = regionArray.getJSONObject(i)
            val item = GsonUtils.fromJson(jsonObj.toString(),AddressBean.AddressBeanItem::class.java)
            // Items whose level is not 1, 2 or 3 are dropped.
            when(item.level){
                1->{
                    provinceList.add(item)
                }
                2->{
                    cityList.add(item)
                }
                3->{
                    districtList.add(item)
                }
            }
        }

        return Triple(provinceList,cityList,districtList)

    }

    private fun initDistricts(addressList: MutableList<AddressBean.AddressBeanItem>){
        cities.forEach { item->
            item.forEach { itemCity->
                val districtNames = mutableListOf<String>()
                addressList.forEach { itemDist->
                    if (itemDist.pid == itemCity.split("#&#")[1].toInt()){
                        districtNames.add(itemDist.area +"#&#"+itemDist.id)
                    }
                }
                districtMap[itemCity.split("#&#")[1].toInt()] = districtNames.toTypedArray()
                districts.add(districtNames.toTypedArray())
            }
        }
    }

    private fun initCities(addressList: MutableList<AddressBean.AddressBeanItem>){
        provinces.forEach { item->
            val cityNames = mutableListOf<String>()
            addressList.forEach { itemCity->
                if (itemCity.pid == item.split("#&#")[1].toInt()) {
                    cityNames.add(itemCity.area +"#&#"+itemCity.id)
                }
            }
            cities.add(cityNames.toTypedArray())
        }
    }

    private fun initProvinces(addressList: MutableList<AddressBean.AddressBeanItem>){
        val provinceNames = mutableListOf<String>()
        addressList.forEach {
            provinceNames.add(it.area +"#&#"+it.id)
        }
        provinces = provinceNames.toTypedArray()
    }

    private fun refreshData(context: Context){
        initSuccessListener?.onSuccess()
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        provincesPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        districtsPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        citiesPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

        provincesPicker.minValue = 0
        districtsPicker.minValue = 0
        citiesPicker.minValue = 0

        // The initial state shows province 0, its cities and the districts of its first city,
        // which assumes at least one province and one city.
        val maxProvince = provinces.size - 1
        val maxCity = cities[0].size - 1
        val maxDist = districts[0].size - 1
        refreshAllValue(maxProvince,maxCity,maxDist,provinces,cities[0],districts.get(0))

        setNumberPickerDividerColor(provincesPicker)
        setNumberPickerDividerColor(citiesPicker)
        setNumberPickerDividerColor(districtsPicker)
        provincesPicker.setOnValueChangedListener(this)
        citiesPicker.setOnValueChangedListener(this)
        districtsPicker.setOnValueChangedListener(this)

        addView(provincesPicker)
        addView(citiesPicker)
        addView(districtsPicker)

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Width is a third of the display width minus 100. For example, 1080 gives (1080-100)/3 =
        // 326 px.
        val pickerParams = (provincesPicker.layoutParams as LayoutParams).apply {
            width = (windowManager.defaultDisplay.width - 100) / 3
        }
        // This is the same params object as the province picker's, so the margins set next apply
        // to all three pickers.
        districtsPicker.layoutParams = pickerParams
        pickerParams.leftMargin = 15
        pickerParams.rightMargin = 15
        citiesPicker.layoutParams = pickerParams
        // When hidden, districtsPicker.isShown is false, so address leaves out the district part.
        if (hideDist) districtsPicker.visibility = View.GONE
    }

    private fun setNumberPickerDividerColor(
        picker: NumberPicker
    ) {
        // Uses reflection to reach the private divider field by name; if no field has that name,
        // the picker is left unchanged.
        val pfs = NumberPicker::class.java.declaredFields
        for (pf in pfs) {
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                try {
                    val colorDrawable = ColorDrawable(-0x222223)
                    pf.set(picker, colorDrawable)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                break
            }
        }
    }

    /**
     * A null array leaves that picker untouched, which lets the city and district helpers update
     * only the lower columns.
     */
    private fun refreshAllValue(provinceMax:Int,cityMax:Int,maxDistrict:Int,provincesData:Array<String>?,
                                citiesData:Array<String>?,districtsData:Array<String>?){
        provincesData?.let {
            provincesPicker.maxValue = provinceMax
            provincesPicker.displayedValues = getPickerValue(it)
        }

        citiesData?.let {
            // NumberPicker rejects displayedValues shorter than the range. When growing, for
            // example from 3 to 5 cities, the longer names go in before maxValue; when shrinking,
            // maxValue drops first.
            if (cityMax > citiesPicker.maxValue) {
                citiesPicker.displayedValues = getPickerValue(it)//must be before setting
                citiesPicker.maxValue = cityMax
            }else {
                citiesPicker.maxValue = cityMax
                citiesPicker.displayedValues = getPickerValue(it)
            }
            citiesPicker.value = 0
        }

        // An empty district list hides the column but keeps its space, and returns before
        // resetting its value.
        if (districtsData.isNullOrEmpty()){
            districtsPicker.visibility = INVISIBLE
            return
        }else{
            districtsPicker.visibility = VISIBLE
        }

        districtsData?.let {
            // A max of -1 from an empty array can't reach here, but the clamp keeps maxValue
            // non-negative.
            val districtsMax = if(maxDistrict < 0) 0 else maxDistrict
            if (districtsMax > districtsPicker.maxValue) {
                districtsPicker.displayedValues = getPickerValue(it)
                districtsPicker.maxValue = districtsMax
            }else {
                districtsPicker.maxValue = districtsMax
                if (districtsMax == 0) {
                    districtsPicker.displayedValues = getPickerValue(it)
                    districtsPicker.value = 0
                    return
                }
                districtsPicker.displayedValues = getPickerValue(it)
            }
            districtsPicker.value = 0
        }
    }

    /**
     * Returns a fresh array of names with the "#&#id" suffix cut off.
     */
    private fun getPickerValue(array:Array<String>):Array<String>{
        valueList.clear()
        for (value in array){
            valueList.add(value.split("#&#")[0])
        }
        return valueList.toTypedArray()
    }

    /**
     * Passing null city data and cityMax 0 leaves the province and city pickers as they are.
     */
    private fun refreshDistrctsValue(districtMax:Int,districtsData: Array<String>?){
        refreshCityValue(0,districtMax,null,districtsData)
    }

    private fun refreshCityValue(cityMax:Int,districtMax: Int,cityData: Array<String>?,
                                 districtsData:Array<String>?){
        refreshAllValue(0,cityMax,districtMax,null,cityData,districtsData)
    }

    /**
     * The district is looked up through districtMap by the selected city's id. It is added only
     * when the district picker is shown.
     */
    val address:String get(){
        // Yields the raw stored entries with ids, e.g. "A#&#1:B#&#12" or "A#&#1:B#&#12:C#&#120".
        return "${provinces[provincesPicker.value]}:${cities[countCity][citiesPicker.value]}${if (districtsPicker.isShown) ":"+
                districtMap[cities[countCity][citiesPicker.value].split("#&#")[1].toInt()]?.get(districtsPicker.value) else ""}"
    }

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        if (picker === provincesPicker) {
            this.countCity = newVal
            val citiesData = cities[newVal]
            // With provinces holding 3 and 2 cities, choosing province 1 sums 3, so districts[3]
            // is that province's first city.
            val districtsData = districts.get(if (newVal <= 0) 0 else {
                var count = 0
                for (i in 0 until newVal) {
                    count += cities[i].size
                }
                count
            })
            // The city picker is reset to 0 inside refreshAllValue, so the districts shown match
            // that first city.
            refreshCityValue(citiesData.size - 1, districtsData.size - 1, citiesData, districtsData)
        } else if (picker === citiesPicker) {
            val position = if (countCity + newVal <= 0) 0 else {
                var count = 0
                for (i in 0 until countCity) {
                    count += cities.get(i).size
                }
                count + newVal
            }
            // initDistricts stores an entry for every city id, so the lookup finds an array for
            // any listed city.
            val districtsData = districtMap.get(cities[countCity][newVal].split("#&#")[1].toInt())
            refreshDistrctsValue(districtsData!!.size - 1, districtsData)
        }
    }

    /**
     * Called on the main thread at the start of refreshData, once data has loaded; a listener set
     * after that is never called.
     */
    interface InitSuccessListener{
        fun onSuccess()
    }
}
