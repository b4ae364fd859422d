/*
 * Decides whether a pen stroke stays inside one rectangular voice region. The regions are loaded
 * from an asset JSON file for each getP() value. down() starts a stroke, check() queues each point
 * onto one shared single-thread executor, and up() ends the stroke. The first queued point picks
 * the region that contains it, and each later point must stay inside that region. isSave() and
 * getVoicePath() read the outcome, while that state is written on the executor thread. init() must
 * run before check(), because the asset read needs the context.
 */
package com.torvanor.blepensdk.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvanor.blepensdk.bean.BleWriteInfo;
import com.torvanor.blepensdk.bean.BookVoiceLocation;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CheckLocationManager {
    private boolean isStart;
    private Context mContext;
    private String line, read;
    private static ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
    private Map<Integer, List<BookVoiceLocation>> voiceListMap;
    private BookVoiceLocation checkLocation;
    private static final String TAG = "CheckLocationManager";
    private boolean isSave;
    public static CheckLocationManager mCheckLocationManager;
    private CheckLocationManager(){}
    private Gson mGson;
    public static CheckLocationManager getInstance(){
        if(null == mCheckLocationManager){
            mCheckLocationManager = new CheckLocationManager();
        }
        return mCheckLocationManager;
    }

    public void init(Context ctx){
        mContext = ctx;
    }

    /**
     * Starts a new stroke. Incrementing strokeId makes tasks still queued from the previous stroke
     * return without effect, and clearing checkLocation makes the next point search for a region
     * again.
     */
    public void down(){
        count = 0;
        strokeId++;
        isStart = true;
        isSave = true;
        checkLocation = null;
        Log.e(TAG, "-------------down");
    }
    private int count;
    private volatile int strokeId;
    /**
     * Skips the point once the stroke has ended or has already left its region. Otherwise it hands
     * the point to the executor, so points are handled one at a time and in arrival order.
     */
    public synchronized void check(BleWriteInfo info){
        if(!isStart || !isSave){
            return;
        }
        count++;
        // The stroke number is captured now, so a task that runs after a later down() sees a
        // mismatch and does nothing.
        final int stroke = strokeId;
        singleThreadExecutor.execute(() ->{
            if(!isStart || stroke != strokeId){
                return;
            }
            // Once a region is chosen, each later point is only tested against it. The first point
            // outside sets isSave false, which stops further queueing.
            if(null != checkLocation){
                isSave = checkLocation(info, checkLocation);
                return;
            }
            if(null == voiceListMap){
                voiceListMap = new HashMap<>();
            }
            // Parsed lists are cached per getP() value. When reading gives nothing, no entry is
            // stored, so the next point reads the file again.
            List< BookVoiceLocation> list = voiceListMap.get(info.getP());
            if(null == list){
                try {
                    line = "";
                    read = "";
                    try (InputStreamReader isr = new InputStreamReader(mContext.getResources().getAssets().open("location_json/" + info.getP() + ".json"));
                         BufferedReader bir = new BufferedReader(isr)) {
                        // Lines are joined without line breaks. The JSON text is complete in any
                        // case, because newlines between tokens are only whitespace.
                        while ((line = bir.readLine()) != null) {
                            read += line;
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    // This parses in finally, so text read before a failure is still parsed. An
                    // empty read leaves list null.
                    if(!TextUtils.isEmpty(read)){
                        if(null == mGson){
                            mGson = new Gson();
                        }
                        list = mGson.fromJson(read,
                                new TypeToken<List< BookVoiceLocation>>() {
                                }.getType());
                        voiceListMap.put(info.getP(), list);
                    }
                }
            }
            // Regions are tried in file order, and the first one containing the point is chosen.
            if(null != list && list.size() > 0){
                for (BookVoiceLocation voiceLocation : list){
                    if(checkLocation(info, voiceLocation)){
                        checkLocation = voiceLocation;
                        break;
                    }
                }
            }
            // If no region holds the stroke's first point, or no list was loaded, the rest of the
            // stroke is ignored.
            if(null == checkLocation){
                isSave = false;
            }
        });
    }

    /**
     * Bounds are inclusive: with startX 10 and endX 20, x values 10 and 20 pass and 21 fails.
     */
    private boolean checkLocation(BleWriteInfo info, BookVoiceLocation voiceLocation){
        return info.getX() >= voiceLocation.getStartX() && info.getX() <= voiceLocation.getEndX()
                && info.getY() >= voiceLocation.getStartY() && info.getY() <= voiceLocation.getEndY();
    }

    /**
     * Points still queued see isStart false, or a newer stroke, and return without changing
     * anything.
     */
    public void up(){
        Log.e(TAG, "--------------up");
        isStart = false;
    }

    /**
     * True only before up(), after a region was found, and while every processed point stayed
     * inside it.
     */
    public boolean isSave() {
        return isStart && isSave && null != checkLocation;
    }

    /**
     * Call this only after isSave() returns true. When checkLocation is null, this throws a
     * NullPointerException.
     */
    public String getVoicePath() {
        return checkLocation.getVoicePath();
    }
}
