package com.aldevio.util;

import com.aldevio.core.BaseApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class ShellCommandRunner {
    /**
     * Blocks until the command exits. Standard error is merged into standard output, which is read
     * and logged in one piece.
     * The string is split on whitespace with no shell quoting. A non-zero exit status is logged,
     * and errors are logged by message only.
     */
    public static void runShellCommand(String command) {
        try {
            Process process = new ProcessBuilder(command.trim().split("\\s+")).redirectErrorStream(true).start();
            InputStream stream = process.getInputStream();
            InputStreamReader istr = new InputStreamReader(stream);
            BufferedReader reader = new BufferedReader(istr);

            StringBuilder builder = new StringBuilder("");
            String line;
            while ((line=reader.readLine()) != null) {
                builder.append(line).append('\n');
            }
            reader.close();
            BaseApplication.log(builder.toString());
            int state = process.waitFor();
            if (state != 0) {
                BaseApplication.log("exit value = " + process.exitValue());
            }
            process.destroy();

        } catch (Exception e) {
            BaseApplication.log(e.getMessage());
        }

    }
}
