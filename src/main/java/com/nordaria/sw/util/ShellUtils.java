/*
 * Runs shell commands as child processes, with or without su. root starts one long-lived su
 * process whose stdin asyncRootCmd then writes to, so root must succeed before asyncRootCmd is
 * called. The sync methods start a fresh process per call and wait for it. syncCmdResult captures
 * output, and syncRootKillProcessByName combines it with syncRootCmd to find pids by name and kill
 * them.
 */
package com.nordaria.sw.util;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class ShellUtils {
    private final String TAG = "ShellUtils";
    /**
     * Lazily created by getInstance; the su session fields below belong to this one shared object.
     */
    private static ShellUtils instance = null;

    private Process mProcess;
    private DataOutputStream mDos;

    private ShellUtils() {

    }

    public static ShellUtils getInstance() {
        if (null == instance) {
            instance = new ShellUtils();
        }
        return instance;
    }

    /**
     * Returns true once the su process starts, and false if exec throws, for example when no su
     * binary exists.
     */
    public boolean root() {
        boolean success = true;
        try {
            mProcess = Runtime.getRuntime().exec("su");
            mDos = new DataOutputStream(mProcess.getOutputStream());
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }
        return success;
    }

    public boolean asyncRootCmd(String cmd) {
        boolean success = true;
        LogUtils.d(TAG,cmd);
        try {
            // Each call makes a new wrapper over the same su stdin; if root() was not called
            // first, mProcess is null and the call returns false.
            mDos = new DataOutputStream(mProcess.getOutputStream());
            mDos.writeBytes(cmd + "\n");
            // Flushing pushes the line to su immediately; the method returns without waiting, so
            // true means the command was written, not that it ran.
            mDos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }
        return success;
    }

    public boolean syncRootCmd(String cmd) {
        boolean success = true;
        Process process = null;
        try {
            // The whole command goes to su as a single argument; the exit code is not read, so
            // true only means no exception occurred while starting and waiting.
            process = Runtime.getRuntime().exec(new String[] { "su", "-c", cmd });
            process.waitFor();
            process.destroy();
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }

        return success;
    }

    public boolean syncCmd(String cmd) {
        boolean success = true;
        Process process = null;
        try {
            // exec(String) splits the command on whitespace and runs it without a shell, so pipes
            // and redirects reach the program as plain arguments.
            process = Runtime.getRuntime().exec(cmd);
            process.waitFor();
            process.destroy();
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }

        return success;
    }

    public String syncCmdResult(String cmd) {
        String result = null;
        Process process = null;
        BufferedReader input = null;
        try {
            // Runs through sh -c so pipes work, and joins output lines with newlines: output a, b,
            // a blank line, then c yields "a\nb". Null means no output came before the first empty
            // line.
            process = Runtime.getRuntime().exec(new String[] { "sh", "-c", cmd });
            input = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String line = "";
            while (true) {
                line = input.readLine();
                // output ends at the first empty line
                if (TextUtils.isEmpty(line)) {
                    input.close();
                    process.destroy();
                    return result;
                } else if (result == null) {
                    result = line;
                } else {
                    result = result + "\n" + line;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached after an IOException, returning whatever lines were joined up to that point.
        return result;
    }

    /**
     * Runs five rounds unless the listing returns null, which yields false; it is null once no
     * process matches, as grep then prints nothing.
     */
    public boolean syncRootKillProcessByName(String processName) {
        boolean success = true;
        int loop = 0;

        int max_loop = 5;
        while (max_loop > loop) {
            String result = syncCmdResult("ps | busybox grep " + processName);
            LogUtils.d(TAG,result);

            if (result == null) {
                LogUtils.e(TAG, "busybox not exist or don't have the permission!");
                LogUtils.e(TAG, "kill process " + processName + " failed!");
                success = false;
                break;

            } else {
                String[] lines = result.split("\n");
                if (lines != null && lines.length > 0) {
                    LogUtils.d(TAG, lines.length + "");
                    // second column of each row is the pid
                    for (int i = 0; i < lines.length; i++) {
                        LogUtils.d(TAG,lines[i]);

                        if (TextUtils.isEmpty(lines[i])) {
                            continue;
                        }
                        String[] tabs = lines[i].split("\\s+");
                        if (tabs != null && tabs.length > 2) {
                            // Each pid is killed in its own su process, which is waited for before
                            // the next row.
                            syncRootCmd("kill -9 " + tabs[1]);
                        }
                    }
                } else {
                    break;
                }
            }
            // A round counts even after kills, so matches that reappear are retried, up to
            // max_loop rounds.
            loop++;
        }

        return success;
    }
}
