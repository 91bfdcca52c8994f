package app.headless.download;

import android.content.Context;
import java.io.File;

/**
 * Stand-in for Play Core asset delivery: where pack files lie, one directory per pack type, name
 * and version.
 */
public final class PackStorage {

    public final File root;

    public PackStorage(Context context) {
        this.root = new File(context.getFilesDir(), "assetpacks");
    }

    public File getPackDirectory(int packType, long version, String packName) {
        return new File(root, packType + "/" + packName + "/" + version);
    }
}
