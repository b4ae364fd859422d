/*
 * Static helpers for an Android pen SDK that check and turn on Bluetooth, turn raw pen points from
 * two decoders into BleWriteInfo records, and adjust those records for particular page ranges.
 * getBleWriteInfoByLanriTix and getBleWriteInfoByBBB fill a fresh record from a decoded point, the
 * caller's colour and size, and the current time. reSetBBBSize can then replace its width and
 * height using book sizes that getBBBBookInfo loads from preferences or a bundled asset.
 * reSetCommentPlayBackX, reSetCommentPlayBackY and getCommentPageType map a point into fixed
 * rectangular bands on three page ranges, and canDraw and checkCommentLocation test pages and
 * positions. The two conversion methods each overwrite their own static field on every call.
 */
package com.torvanor.blepensdk.util;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.dalrilor.bpen.common.BijiListType;
import com.dalrilor.bpen.model.PointData;
import com.lanritix.blepen.decode.PaperXYInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvanor.blepensdk.bean.BBBBookInfo;
import com.torvanor.blepensdk.bean.BleWriteInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.List;

public class BleUtils {
    /**
     * Returns true only when an adapter exists and is already enabled. When it is off, it shows a
     * dialog and returns false at once, because show() does not wait for the user; an enable that
     * succeeds afterwards is reported only by a toast.
     */
    public static boolean checkBlue(Context context) {
        boolean blueFlag = false;
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) { // 本机有蓝牙模块
            if (!bluetoothAdapter.isEnabled()) { // 打开蓝牙
                new android.app.AlertDialog.Builder(context).setTitle("蓝牙功能尚未打开，是否打开蓝牙")
                        .setIcon(android.R.drawable.ic_dialog_info).setPositiveButton("确定", (dialogInterface, i) -> {
                    // Runs when the positive button is pressed; the result of turnOnBluetooth
                    // picks which toast appears before the dialog closes.
                    if (turnOnBluetooth()) {
                        Toast.makeText(context, "打开蓝牙成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "打开蓝牙失败！！", Toast.LENGTH_SHORT).show();
                    }
                    dialogInterface.dismiss();
                }).setNegativeButton("取消", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                }).show();
            } else {
                blueFlag = true;
            }
        } else {
            // With no adapter, only a toast is shown and blueFlag stays false.
            Toast.makeText(context,"该设备不支持蓝牙或没有蓝牙模块", Toast.LENGTH_SHORT).show();
        }
        return blueFlag;
    }

    /**
     * Returns false when there is no adapter; otherwise it returns enable(), which reports whether
     * turning the radio on has begun, not that it is already on.
     */
    public static boolean turnOnBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) { // 本机有蓝牙模块
            return bluetoothAdapter.enable(); // 返回的是是否打开成功
        }
        return false;
    }


    /**
     * Replaced by a new object on every call of getBleWriteInfoByLanriTix, so it only ever holds
     * the most recent result, and that same object is returned to the caller.
     */
    private static BleWriteInfo hcBleWriteInfo;
    public static BleWriteInfo getBleWriteInfoByLanriTix(PaperXYInfo paperXYInfo, int color, int size) {
        hcBleWriteInfo = new BleWriteInfo();
        hcBleWriteInfo.setP(paperXYInfo.getXyInfo().getPage());
        hcBleWriteInfo.setX(paperXYInfo.getXyInfo().getX());
        hcBleWriteInfo.setY(paperXYInfo.getXyInfo().getY());
        hcBleWriteInfo.setC(color);
        hcBleWriteInfo.setS(size);
        hcBleWriteInfo.setW(paperXYInfo.getPaperInfo().getWidth());
        hcBleWriteInfo.setH(paperXYInfo.getPaperInfo().getHeight());

        // Readings above 1000 have 1000 taken off before scaling by 1/1000: 1250 gives 0.25, 800
        // gives 0.8, exactly 1000 gives 1.0, and 1001 gives 0.001.
        int pressureOffset = paperXYInfo.getXyInfo().getPressureValue() > 1000 ? 1000 : 0;
        float ps = (paperXYInfo.getXyInfo().getPressureValue() - pressureOffset) / 1000f;
        hcBleWriteInfo.setPs(ps);
        hcBleWriteInfo.setCt(System.currentTimeMillis());
        // On this path Bn holds the paper spec name, while the BBB path stores the paper type
        // number.
        hcBleWriteInfo.setBn(paperXYInfo.getPaperInfo().getPaperSpecName());
        Log.i("BleWriteView", "-----------------press_start = " + paperXYInfo.getXyInfo().getPressureValue());
        Log.i("BleUtils", "-----------------code = " + paperXYInfo.getPaperInfo().getBookCode());
        Log.i("BleUtils", "-----------------getPaperSpecName = " + paperXYInfo.getPaperInfo().getPaperSpecName());
        Log.i("BleUtils", "-----------------getUserAppliedPaperId = " + paperXYInfo.getPaperInfo().getUserAppliedPaperId());
        Log.i("BleUtils", "-----------------getUserId = " + paperXYInfo.getPaperInfo().getUserId());
        Log.i("BleUtils", "-----------------getCodeGroup = " + paperXYInfo.getPaperInfo().getCodeGroup());
        Log.i("BleUtils", "-----------------press = " + paperXYInfo.getXyInfo().getPressureValue());
        Log.i("BleUtils", "-----------------getUserId = ************");

        return hcBleWriteInfo;
    }

    private static BleWriteInfo bbbBleWriteInfo;
    /**
     * Synchronized on the class, so another thread cannot reassign bbbBleWriteInfo between one
     * call's assignment and its return.
     */
    public static synchronized BleWriteInfo getBleWriteInfoByBBB(PointData pointData, int color, int size) {
        bbbBleWriteInfo = new BleWriteInfo();
        bbbBleWriteInfo.setP((int) pointData.getPage_id());
        bbbBleWriteInfo.setX(pointData.get_x());
        bbbBleWriteInfo.setY(pointData.get_y());
        bbbBleWriteInfo.setC(color);
        bbbBleWriteInfo.setS(size);
        // Width and height come from PAPER_SIZES, indexed by paper type; a type outside the table
        // throws ArrayIndexOutOfBoundsException.
        bbbBleWriteInfo.setW(BijiListType.PAPER_SIZES[pointData.getPaper_type()][0]);
        bbbBleWriteInfo.setH(BijiListType.PAPER_SIZES[pointData.getPaper_type()][1]);
        // Pressure is mapped linearly as (press - 31) / 128: 31 gives 0, 95 gives 0.5 and 159
        // gives 1.0, while raw values below 31 give a negative ps.
        float ps = (pointData.getPress() - 31f) / 128f;
        bbbBleWriteInfo.setPs(ps);
        // The stroke-start flag is set only on this path, not on the LanriTix path.
        bbbBleWriteInfo.setBS(pointData.isStroke_start());
        bbbBleWriteInfo.setCt(System.currentTimeMillis());
        // Bn becomes the paper type as a decimal string, for example 3 becomes "3"; reSetBBBSize
        // compares this string with each book type.
        bbbBleWriteInfo.setBn(""+pointData.getPaper_type());
        Log.i("BleUtils", "-----------------paper_type = " + pointData.getPaper_type());
        return bbbBleWriteInfo;
    }

    public static void saveBBBBatchData(List<PointData> datas) {
        if(null == datas || datas.size() == 0){
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
        }
    }

    public static void saveAllBBBBatchData(List<List<PointData>> datasList) {
        // Passes each inner list to saveBBBBatchData in order; a null outer list throws
        // NullPointerException, while null or empty inner lists make the callee return at once.
        for (List<PointData> datas:datasList) {
            saveBBBBatchData(datas);
        }
    }
    public static File getBBBBatchCache(){
        // Creates each missing directory level under external storage in turn, ignoring mkdirs
        // results. The final bbbBatch entry is only a path and is never created here.
        File root = new File(Environment.getExternalStorageDirectory(),"Android");
        if (!root.exists()){
            root.mkdirs();
        }
        File data = new File(root,"data");
        if (!data.exists()){
            data.mkdirs();
        }
        File pg = new File(data,"com.ilessonpen.ilesson");
        if (!pg.exists()){
            pg.mkdirs();
        }
        File file = new File(pg,"batch");
        if (!file.exists()){
            file.mkdirs();
        }
        file = new File(file,"bbbBatch");
        return file;
    }

    public static boolean checkBlename(String blename){
        // The match is case-sensitive and may occur anywhere in the name, so "XB2-1" and "myBBB"
        // both pass and null fails.
        return (blename != null && (blename.contains("B2-") || blename.contains("BBB")))?true:false;
    }

    public static int getScreenWidth(Context context){
        // Reads the default display's size in pixels through WindowManager; getScreenHeigth below
        // does the same for height.
        return ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }

    public static int getScreenHeigth(Context context){
        return ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
    }


    public static List<BBBBookInfo> getBBBBookInfo(Context context) {
        // Prefers JSON stored under "BBBBookInfo" in private preferences and reads the bundled
        // booksize.json asset only when that value is empty or the literal "null".
        SharedPreferences sharedPreferences = context.getSharedPreferences("BBBBookInfo", Context.MODE_PRIVATE);
        String json = sharedPreferences.getString("BBBBookInfo","");
        if(TextUtils.isEmpty(json) || "null".equals(json) || "".equals(json)){
            try (InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open("booksize.json"));
                 BufferedReader bufReader = new BufferedReader(inputReader)) {
                String line="";
                while((line = bufReader.readLine())!= null){
                    json += line;
                }
            } catch (Exception  e) {
                e.printStackTrace();
                // A failed asset read prints the stack trace and returns null, so callers must
                // handle a null list.
                return null;
            }
        }

        Gson gson = new Gson();
        // Gson builds the list through a TypeToken because the element type cannot be passed as a
        // plain class.
        return gson.fromJson(json, new TypeToken<List<BBBBookInfo>>(){}.getType());
    }

    public static final float img_w = 132f;
    public static final float img_h = 200f;
    //BBB处理书的尺寸
    public static BleWriteInfo reSetBBBSize(List<BBBBookInfo> bbbBookInfoList, BleWriteInfo data) {
        // Returns data unchanged for a null or empty list. Otherwise the first book whose type
        // equals Bn and whose page range holds P, both ends inclusive, sets W and H to its wide
        // and height divided by 11.811, for example 1476.375 becomes 125. The same object is
        // changed in place and returned.
        if(null == bbbBookInfoList || bbbBookInfoList.size() <= 0){
            return data;
        }
        for (BBBBookInfo bbbBookInfo:bbbBookInfoList) {
            // Bn must be non-null here, since equals is called on it directly.
            if (data.getBn().equals(bbbBookInfo.getBook_type()) && data.getP() >= bbbBookInfo.getFirst_page() && data.getP() <= bbbBookInfo.getEnd_page()){
                data.setW(bbbBookInfo.getWide() / 11.811f);
                data.setH(bbbBookInfo.getHeight() / 11.811f);
                break;
            }
        }
        return data;
    }

    //针对B版的批注本进行的缩放
    public static float reSetCommentPlayBackY(BleWriteInfo data) {
        // Y starts as the raw value and changes only inside a listed band: it subtracts the band's
        // top edge and multiplies by W over a fixed divisor. Bands are open intervals, so a Y on
        // an edge or outside every band comes back unchanged. Example: P 16850, Y 30, W 120.48
        // gives (30 - 22.52) * 1.0 ≈ 7.48.
        float my = data.getY();
        if (data.getP() >= 16839 && data.getP() <= 16898) {
            if (data.getY() > 22.52 && data.getY() < 37.85 ) {
                my = (data.getY() - 22.52f) * (data.getW() / 120.479996f);
            }else if (data.getY() > 64 && data.getY() < 79.33) {
                my = (data.getY() - 64f) * (data.getW() / 120.479996f);
            }else if (data.getY() > 105.49 && data.getY() < 120.82) {
                my = (data.getY() - 105.49f) * (data.getW() / 120.479996f);
            }else if (data.getY() > 146.97 && data.getY() < 177.46) {
                my = (data.getY() - 146.97f) * (data.getW() / 120.479996f);
            }
        } else if (data.getP() >= 16899 && data.getP() <= 16906) {
            // This range has two taller bands; the top edge of the matched band is the offset and
            // the divisor stays 120.479996.
            if (data.getY() > 24.72 && data.getY() < 115.4) {
                my = (data.getY() - 24.72f) * (data.getW() / 120.479996f);
            }else if (data.getY() > 144.36 && data.getY() < 174.84) {
                my = (data.getY() - 144.36f) * (data.getW() / 120.479996f);
            }
        } else if (data.getP() >= 17091 && data.getP() <= 17158) {
            // Here X first picks the column, which sets the divisor (60.199997 left, 45.21 right),
            // and Y picks the row offset. Example: X 100, Y 70, W 90.42 gives (70 - 64.09) * 2 =
            // 11.82.
            if (data.getX() > 13.04 && data.getX() < 73.24 && data.getY() > 22.52 && data.getY() < 37.85) {
                //左上
                my = (data.getY() - 22.52f) * (data.getW() / 60.199997f);
            }else if (data.getX() > 13.04 && data.getX() < 73.24 && data.getY() > 64.09 && data.getY() < 79.42) {
                //左中
                my = (data.getY() - 64.09f) * (data.getW() / 60.199997f);
            } else if (data.getX() > 13.04 && data.getX() < 73.24 && data.getY() > 105.75 && data.getY() < 121.07) {
                //左下
                my = (data.getY() - 105.75f) * (data.getW() / 60.199997f);
            } else if (data.getX() > 83.99 && data.getX() < 129.2 && data.getY() > 22.52 && data.getY() < 37.85) {
                //右上
                my = (data.getY() - 22.52f) * (data.getW() / 45.21f);
            } else if (data.getX() > 83.99 && data.getX() < 129.2 && data.getY() > 64.09 && data.getY() < 79.42) {
                //右中
                my = (data.getY() - 64.09f) * (data.getW() / 45.21f);
            } else if (data.getX() > 83.99 && data.getX() < 129.2 && data.getY() > 105.75 && data.getY() < 121.07) {
                //右下
                my = (data.getY() - 105.75f) * (data.getW() / 45.21f);
            } else if (data.getX() > 13.04 && data.getX() < 73.24 && data.getY() > 146.98 && data.getY() < 177.38) {
                // Bottom row of the left column; the right-column case below uses the same offset
                // with the 45.21 divisor.
                my = (data.getY() - 146.98f) * (data.getW() / 60.199997f);
            } else if (data.getX() > 83.99 && data.getX() < 129.2 && data.getY() > 146.98 && data.getY() < 177.38) {
                my = (data.getY() - 146.98f) * (data.getW() / 45.21f);
            }
        }
        return my;
    }

    //B版批注本中书写区域的编号，不在任何区域内时返回"-1"
    public static String getCommentPageType(BleWriteInfo data) {
        // Uses the same bands as reSetCommentPlayBackY, so the number names the band a scaled Y
        // was measured from. On the third range the numbers run across each row: 1 and 2 at the
        // top, then 3 and 4, then 5 and 6, then 7 and 8.
        if (data.getP() >= 16839 && data.getP() <= 16898) {
            if (data.getY() > 22.52 && data.getY() < 37.85) {
                return "1";
            }else if (data.getY() > 64 && data.getY() < 79.33) {
                return "2";
            }else if (data.getY() > 105.49 && data.getY() < 120.82) {
                return "3";
            }else if (data.getY() > 146.97 && data.getY() < 177.46) {
                return "4";
            }
        } else if (data.getP() >= 16899 && data.getP() <= 16906) {
            if (data.getY() > 24.72 && data.getY() < 115.4) {
                return "1";
            }else if (data.getY() > 144.36 && data.getY() < 174.84) {
                return "2";
            }
        } else if (data.getP() >= 17091 && data.getP() <= 17158) {
            if (data.getX() > 13.04 && data.getX() < 73.24 && data.getY() > 22.52 && data.getY() < 37.85) {
                //左上
                return "1";
            }else if (data.getX() > 13.04 && data.getX() < 73.24 && data.getY() > 64.09 && data.getY() < 79.42) {
                //左中
                return "3";
            } else if (data.getX() > 13.04 && data.getX() < 73.24 && data.getY() > 105.75 && data.getY() < 121.07) {
                //左下
                return "5";
            } else if (data.getX() > 83.99 && data.getX() < 129.2 && data.getY() > 22.52 && data.getY() < 37.85) {
                //右上
                return "2";
            } else if (data.getX() > 83.99 && data.getX() < 129.2 && data.getY() > 64.09 && data.getY() < 79.42) {
                //右中
                return "4";
            } else if (data.getX() > 83.99 && data.getX() < 129.2 && data.getY() > 105.75 && data.getY() < 121.07) {
                //右下
                return "6";
            } else if (data.getX() > 13.04 && data.getX() < 73.24 && data.getY() > 146.98 && data.getY() < 177.38) {
                return "7";
            } else if (data.getX() > 83.99 && data.getX() < 129.2 && data.getY() > 146.98 && data.getY() < 177.38) {
                return "8";
            }
        }
        return "-1";
    }

    //针对B版的批注本进行的缩放
    public static float reSetCommentPlayBackX(BleWriteInfo data) {
        float mx = data.getX();
        // One X offset (10.8) and divisor serve both earlier page ranges; for example X 70.04 with
        // W 120.48 gives about 59.24. On the third range, an X outside both columns is returned
        // unchanged even when Y was scaled.
        if (data.getP() >= 16839 && data.getP() <= 16906) {
            mx = (data.getX() - 10.8f) * (data.getW() / 120.479996f);
        } else if (data.getP() >= 17091 && data.getP() <= 17158) {
            // The divisors match the ones reSetCommentPlayBackY uses for the same column, so X and
            // Y get the same scale factor.
            if (data.getX() > 13.04 && data.getX() < 73.24) {
                mx = (data.getX() - 13.04f) * (data.getW() / 60.199997f);
            } else if (data.getX() > 83.99 && data.getX() < 129.2) {
                mx = (data.getX() - 83.99f) * (data.getW() / 45.21f);
            }
        }
        return mx;
    }
    //检测是否为老版填写说明的位置
    public static boolean checkCommentLocation(BleWriteInfo data) {
        // Page bounds here are exclusive, so only 17092 through 17157 qualify. The eight boxes sit
        // at the right end of each column, just below one of the four writing bands.
        if (data.getP() > 17091 && data.getP() < 17158
                && ((data.getX() > 53.17 && data.getX() < 73.24 && data.getY() > 40.22 && data.getY() < 47.33)   //第一页左上
                || (data.getX() > 109.14 && data.getX() < 129.2 && data.getY() > 40.22 && data.getY() < 47.33)   //第一页右上
                || (data.getX() > 53.17 && data.getX() < 73.24 && data.getY() > 81.79 && data.getY() < 88.9)   //第一页左中
                || (data.getX() > 109.14 && data.getX() < 129.2 && data.getY() > 81.79 && data.getY() < 88.9)   //第一页右中
                || (data.getX() > 53.17 && data.getX() < 73.24 && data.getY() > 123.36 && data.getY() < 130.47)   //第一页左下
                || (data.getX() > 109.14 && data.getX() < 129.2 && data.getY() > 123.36 && data.getY() < 130.47)   //第一页右下
                || (data.getX() > 53.17 && data.getX() < 73.24 && data.getY() > 179.66 && data.getY() < 186.77)
                || (data.getX() > 109.14 && data.getX() < 129.2 && data.getY() > 179.66 && data.getY() < 186.77))) {
            return true;
        }
        return false;
    }

    public static boolean canDraw(int page, int drawType) {
        // drawType 47 is allowed on five page ranges; 49 only on 16839–16906 and 17091–17158; 48
        // only outside both of those; any other type is false. Examples: page 17000 with 48 is
        // true, 16850 with 48 is false, and 5000 with 47 is false.
        boolean isDraw = false;
        if((page <= 16906 && page >= 16839 && drawType == 47)||   //访客本和批注本可以绘制
                (page <= 17158 && page >= 17091 && drawType == 47)||
                (page <= 7306 && page >= 7239 && drawType == 47)||
                (page >= 4747 && page <= 4882 && drawType == 47)||
                (page <= 16906 && page >= 16839 && drawType == 49)||
                (page <= 17158 && page >= 17091 && drawType == 49)||
                ((page > 16906 || page < 16839) && (page > 17158 || page < 17091) && drawType == 48)||   //除过访客本和对话本其他本子默认可以绘制
                (page >= 21616 && page <= 21683) && drawType == 47) {
            isDraw = true;
        }
        return isDraw;
    }
}
