package P1;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

/** Stand-in for Firebase Installations: the id cached in c's file, a new one made when none is cached. */
public final class c_2 implements d_2 {
    public final f c;

    public c_2(File directory) {
        c = new f(directory);
    }

    @Override
    public h1.h_2 a() {
        File file = c.p();
        try {
            if (!file.exists()) {
                Files.write(file.toPath(), UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
            }
            return new h1.h_2().d(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return new h1.h_2(e);
        }
    }
}
