/*
 * Reads a classpath resource as UTF-8 lines. It tries the context, own, platform and system class
 * loaders in that order, walking each loader's parents before moving on, and reads and closes the
 * first stream it finds.
 */
package cn.lorleto.ado.whois.format.utils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

import javax.validation.constraints.NotNull;

import org.apache.commons.io.IOUtils;

public class ResourceUtils {

    public static List<String> readLines(@NotNull String file) {
        ClassLoader[] classLoaders = new ClassLoader[]{
                Thread.currentThread().getContextClassLoader(),
                ResourceUtils.class.getClassLoader(),
                ClassLoader.getPlatformClassLoader(),
                ClassLoader.getSystemClassLoader()
        };

        for (ClassLoader classLoader : classLoaders) {
            InputStream is = load(classLoader, file);
            if (Objects.nonNull(is)) {
                // An I/O error while reading is wrapped with the loader's class and the file name
                // instead of trying the next loader.
                try (is) {
                    return IOUtils.readLines(is, StandardCharsets.UTF_8);
                } catch (IOException e) {
                    throw new RuntimeException(String.format("%s读取文件%s出错", classLoader.getClass(), file), e);
                }
            }
        }

        // Reached only when no loader or ancestor has the resource.
        throw new RuntimeException("not find " + file);
    }

    private static InputStream load(ClassLoader classLoader, String name) {
        if (Objects.isNull(classLoader)) {
            return null;
        }

        InputStream is = classLoader.getResourceAsStream(name);
        // Recurses up the parent chain; the bootstrap parent is null, which ends the walk.
        return Objects.isNull(is) ? load(classLoader.getParent(), name) : is;
    }
}
