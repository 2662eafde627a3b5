/*
 * Builds and hands out file-system paths for the app from one lazily created instance. Private
 * storage under getFilesDir() holds the Data, Temp and NDK folders, while the Share and gallery
 * folders sit under external storage. The constructor creates most of these folders, init()
 * requests them again along with the gallery folder, and each getter joins a caller's relative
 * name onto a base folder. Every data root copies dataDir and tempRoot copies tempDir, so those
 * getters resolve into the same two folders.
 */
package com.elsara.namescan;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

public class AppConfig2 {
    private static AppConfig2 instance;
    private String dataDir;
    private String tempDir;
    /**
     * Field initializers run before the constructor body, so shareDir is already set when the
     * constructor creates it.
     */
    private String shareDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ElsaRa/Share";
    private String galleryDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ElsaRa/gallery";
    private String dataRoot;
    private String tempRoot;
    private String dataRootA;
    private String dataRootB;
    private String dataRootC;
    private String ndkDir;

    private AppConfig2(Context context) {
        String filesDir = context.getFilesDir().getAbsolutePath();
        tempDir = filesDir + "/Temp";
        dataDir = filesDir + "/Data";
        ndkDir = filesDir + "/NDK";
        context.getDatabasePath("data.db").getAbsolutePath();
        FileUtil.createDirectory(ndkDir);
        FileUtil.createDirectory(dataDir);
        FileUtil.createDirectory(tempDir);
        FileUtil.createDirectory(shareDir);
        // dataRoot, dataRootA, dataRootB and dataRootC all end up equal to dataDir, and tempRoot
        // ends up equal to tempDir.
        this.dataRoot = dataDir;
        this.dataRootA = dataRoot;
        this.dataRootB = dataRootA;
        this.dataRootC = dataRootB;
        this.tempRoot = tempDir;
    }

    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    static synchronized AppConfig2 getInstance(Context context) {
        if (instance == null) {
            instance = new AppConfig2(context);
            Log.i("DataPath", "getInstance()::Allocate ...");
        }
        return instance;
    }

    void init() {
        FileUtil.createDirectory(shareDir);
        FileUtil.createDirectory(galleryDir);
        FileUtil.createDirectory(dataDir);
        FileUtil.createDirectory(tempDir);
        FileUtil.createDirectory(tempRoot);          // equal tempPath
        FileUtil.createDirectory(dataRoot);
        FileUtil.createDirectory(dataRootA);
        FileUtil.createDirectory(dataRootB);
        FileUtil.createDirectory(tempDir);
        FileUtil.createDirectory(dataDir);
        FileUtil.createDirectory(dataRootC);
    }

    String getCaptureFilePath(String filePath) {
        String fullPathName = dataDir;
        // A null or empty name returns the Data folder itself; otherwise "a.jpg", for example,
        // gives filesDir + "/Data/a.jpg".
        if (filePath == null || filePath.length() < 1) return fullPathName;
        fullPathName += "/" + filePath;
        return fullPathName;
    }

    // ndkDir + "/Temp/"
    String getDataFilePath(String filePath) {
        String fullPathName = ndkDir + "/Temp";
        // Only null skips the separator here, whereas the other getters also treat an empty name
        // as absent.
        if (filePath != null) {
            fullPathName += "/";
            fullPathName += filePath;
        }
        return fullPathName;
    }

    String getBaseDir() {
        return ndkDir;
    }


    // external storage + "/ElsaRa/Share/"
    String getCapturePath(String filePath) {
        String fullPathName = shareDir;
        if (filePath == null || filePath.length() < 1) return fullPathName;
        fullPathName += "/" + filePath;
        return fullPathName;
    }

    //  location : Temp
    String cachePath(String filePath) {
        String fullPathName = tempRoot;
        if (filePath == null || filePath.length() < 1) return fullPathName;
        fullPathName += "/" + filePath;
        return fullPathName;
    }


    // ndkDir + "/Config/"
    String dataPath(String filePath) {
        String fullPathName = ndkDir + "/Config";
        FileUtil.createDirectory(fullPathName);
        return fullPathName + "/" + filePath;
    }
}
