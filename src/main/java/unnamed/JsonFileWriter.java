package unnamed;

import android.content.Context;

import com.app.monitor.storage.LogDirectory;
import com.obraren.game.commongamenew.StringDecoder;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.json.JSONObject;

public final class JsonFileWriter {

    public static File writeJsonToFile(Context context, JSONObject jsonObject) {
        String logDirPath = LogDirectory.get(context).getAbsolutePath();
        String blockLogFilePath = logDirPath  + File.separator + StringDecoder.decode("");
        FileWriter fileWriter = null;
        BufferedWriter bufferedWriter = null;
        try {
            File logDir = new File(logDirPath);
            if (!logDir.exists()) {
                logDir.mkdirs();
            }
            fileWriter = new FileWriter(blockLogFilePath);
            bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(jsonObject.toString());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (bufferedWriter != null) {
                    bufferedWriter.close();
                }
                if (fileWriter != null) {
                    fileWriter.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return new File(blockLogFilePath);
    }

}
