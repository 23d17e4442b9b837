package unnamed;

import com.nostra13.universalimageloader.utils.IoUtils;
import com.obraren.game.commongamenew.StringDecoder;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public final class CpuTimeReader {
    private static long cachedTime = -1;
    private static int cachedValue;

    public static long getCpuTime() {
        final int pid = android.os.Process.myPid();

        BufferedReader reader = null;
        final long total;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(StringDecoder.decode("") + pid + StringDecoder.decode(""))), 1000);
            final String line = reader.readLine();
            reader.close();
            final String fields[] = line.split(" ");
            total = Long.parseLong(fields[13]) + Long.parseLong(fields[14]);
        } catch (final Throwable e) {
            IoUtils.closeSilently(reader);
            return -1;
        }
        IoUtils.closeSilently(reader);
        return total;
    }
}
