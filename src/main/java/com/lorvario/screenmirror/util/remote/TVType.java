/*
 * Classifies a Connect SDK device into a brand label by matching comma-separated keyword lists,
 * case-insensitively and as plain substrings, against the device's service names, manufacturer,
 * model name and service id (checkService) and then its friendly name (checkName). Each classifier
 * is an ordered chain where the first matching test wins, so the order of the tests decides the
 * result when a device matches several brands. Several classifiers ignore their argument and read
 * the device from the TVConnectController singleton, falling back to the clicked device. The is*
 * helpers compare a classifier's result with the label constants.
 */
package com.lorvario.screenmirror.util.remote;

import com.connectsdk.TVConnectController;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.config.ServiceDescription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TVType {
    /**
     * Brand labels returned by the String classifiers and compared with equals by the is* helpers,
     * so changing a value changes what those helpers accept.
     */
    public static final String ChromeCastTV = "Chromecast";
    public static final String AndroidTV = "Android TV";
    public static final String RokuTV = "Roku";
    public static final String FireTV = "Fire TV";
    public static final String LG = "LG";
    public static final String Vizio = "Vizio";
    public static final String PanasonicTV = "PanasonicTV";
    public static final String TclTV = "TCL";
    public static final String SonyTV = "Sony";
    public static final String SamsungTV = "Samsung";
    public static int TypeRoku = 1;
    public static int TypeLG = 2;
    public static int TypeSamsung = 3;
    public static int TypeSony = 5;
    public static int TypeFireTV = 4;
    public static int TypeAndroidTV = 6;

    /**
     * Builds one text from the service names and model name, lowercases it and returns true if it
     * contains "vizio" or any listed model-series suffix; for example, model name "M55-E0" becomes
     * "m55-e0", which contains "-e0".
     */
    public static boolean isVizio(ConnectableDevice currentTV) {
        if (currentTV == null) return false;
        try {
            String infoWiFi = "";
            // Service names are prepended only when present; otherwise the model name alone is
            // searched, and a null model name then skips every test in the loop.
            if (currentTV.getConnectedServiceNames() != null) {
                infoWiFi = currentTV.getConnectedServiceNames() + currentTV.getModelName();
            } else {
                infoWiFi = currentTV.getModelName();
            }
            ArrayList<String> listVizioType = new ArrayList<String>(
                    Arrays.asList("vizio", "-a1", "-a2", "-a3", "-b0", "-b1", "-b2", "-d3",
                            "-c1", "-c2", "-c3",
                            "-e0", "-c3", "-d0", "-d1", "-d2", "-d3", "-e1", "-e2", "-e3",
                            "-c1",
                            "-e0", "-e1", "-e2",
                            "-f1", "-e3", "-g9",
                            "-f1", "-f2", "-f3", "-g9",
                            "-g1", "-f0", "-g3", "-g4", "-g1", "-g0", "-g9",
                            "-h1", "-j0", "-k0"));
            for (int i = 0; i < listVizioType.size(); i++) {
                if (infoWiFi != null && infoWiFi.toLowerCase().contains(listVizioType.get(i))) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any exception during the lookup is logged, and the method falls through to false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads only the controller's connected device, with no fallback to the clicked device, and
     * matches "chromecast" in its service names.
     */
    public static boolean isChromecastTV() {
        ConnectableDevice currentTV = TVConnectController.getInstance().getConnectableDevice();
        if (currentTV != null) {
            String serviceNames = currentTV.getConnectedServiceNames();
            if (serviceNames != null) {
                return serviceNames.toLowerCase().contains("chromecast");
            }
        }
        return false;
    }

    /**
     * Reads the separate Android TV device slot of the controller rather than the main connected
     * device.
     */
    public static boolean isAndroidTV() {
        ConnectableDevice currentTV = TVConnectController.getInstance().getConnectableDeviceAndroidTV();
        if (currentTV != null) {
            String serviceNames = currentTV.getConnectedServiceNames();
            if (serviceNames != null) {
                return serviceNames.toLowerCase().contains("androidtv")
                        || serviceNames.toLowerCase().contains("androidtv2");
            }
        }
        return false;
    }

    /**
     * Classifies the device passed in, running every service-level test before any friendly-name
     * test, so a service match for a later brand beats a name match for an earlier one: service
     * names "Chromecast" with friendly name "Roku Room" give ChromeCastTV. This chain has no Vizio
     * test, and a null device fails every test and yields "Other".
     */
    public static String getTVTypeConnect(ConnectableDevice tv) {
        if (checkService(tv, "roku")) {
            return RokuTV;
        } else if (checkService(tv, "lg,webos,web os")) {
            return LG;
        } else if (checkService(tv, "samsung,[tv]")) {
            return SamsungTV;
        } else if (checkService(tv, "sony,bravia")) {
            return SonyTV;
        } else if (checkService(tv, "AndroidTV,AndroidTV2")) {
            return AndroidTV;
        } else if (checkService(tv, "chromecast")) {
            return ChromeCastTV;

        } else if (checkService(tv, "tcl")) {
            return TclTV;
        } else if (checkService(tv, "firetv,fire tv")) {
            return FireTV;
        } else if (checkService(tv, "panasonic,veria,_series")) {
            return PanasonicTV;
        } else if (checkName(tv, "roku")) {
            return RokuTV;
        } else if (checkName(tv, "lg,webos,web os")) {
            return LG;
        } else if (checkName(tv, "samsung,[tv]")) {
            return SamsungTV;
        } else if (checkName(tv, "sony,bravia")) {
            return SonyTV;
        } else if (checkName(tv, "AndroidTV,AndroidTV2")) {
            return AndroidTV;
        } else if (checkName(tv, "chromecast")) {
            return ChromeCastTV;

        } else if (checkName(tv, "tcl")) {
            return TclTV;
        } else if (checkName(tv, "firetv,fire tv")) {
            return FireTV;
        } else if (checkName(tv, "panasonic,veria,_series")) {
            return PanasonicTV;

        } else return "Other";
    }

    // The argument is not used; the controller's current (or clicked) device is checked instead.
    public static String getTVType(ConnectableDevice tv) {
        // When no device is connected, the device the user clicked is classified instead.
        ConnectableDevice currentTV = TVConnectController.getInstance().getConnectableDevice();
        if (currentTV == null)
            currentTV = TVConnectController.getInstance().getConnectableDeviceClick();
        if (currentTV != null) {
            if (checkService(currentTV, "roku")) {
                return RokuTV;
            } else if (checkService(currentTV, "lg,webos,web os")) {
                return LG;
            } else if (isVizio(currentTV)) {
                return Vizio;
            } else if (checkService(currentTV, "samsung,[tv]")) {
                return SamsungTV;
            } else if (checkService(currentTV, "sony,bravia")) {
                return SonyTV;
            } else if (checkService(currentTV, "AndroidTV,AndroidTV2")) {
                return AndroidTV;
            } else if (checkService(currentTV, "chromecast")) {
                return ChromeCastTV;
            } else if (checkService(currentTV, "tcl")) {
                return TclTV;
            } else if (checkService(currentTV, "firetv,fire tv")) {
                return FireTV;
            } else if (checkService(currentTV, "panasonic,veria,_series")) {
                return PanasonicTV;
            } else if (checkName(currentTV, "roku")) {
                return RokuTV;
            } else if (checkName(currentTV, "lg,webos,web os")) {
                return LG;
            } else if (checkName(currentTV, "samsung,[tv]")) {
                return SamsungTV;
            } else if (checkName(currentTV, "sony,bravia")) {
                return SonyTV;
            } else if (checkName(currentTV, "AndroidTV,AndroidTV2")) {
                return AndroidTV;
            } else if (checkName(currentTV, "chromecast")) {
                return ChromeCastTV;
            } else if (checkName(currentTV, "tcl")) {
                return TclTV;
            } else if (checkName(currentTV, "firetv,fire tv")) {
                return FireTV;
            } else if (checkName(currentTV, "panasonic,veria,_series")) {
                return PanasonicTV;
            } else return "Other";
        } else {
            return "Other";
        }
    }

    /**
     * Uses a different order from the other chains: Vizio comes after Sony, and Panasonic, TCL and
     * Fire TV come before Android TV and Chromecast. Android TV is recognised through the
     * controller's Android TV slot only when check is true; with check false, a device whose
     * service names say "AndroidTV" and whose friendly name is "Living Room" fails the later
     * Chromecast and name tests and yields "Other".
     */
    public static String getTVType(boolean check) {
        ConnectableDevice currentTV = TVConnectController.getInstance().getConnectableDevice();
        if (currentTV == null)
            currentTV = TVConnectController.getInstance().getConnectableDeviceClick();
        if (currentTV != null) {
            if (checkService(currentTV, "roku")) {
                return RokuTV;
            } else if (checkService(currentTV, "lg,webos,web os")) {
                return LG;
            } else if (checkService(currentTV, "samsung,[tv]")) {
                return SamsungTV;
            } else if (checkService(currentTV, "sony,bravia")) {
                return SonyTV;
            } else if (isVizio(currentTV)) {
                return Vizio;
            } else if (checkService(currentTV, "panasonic,veria,_series")) {
                return PanasonicTV;
            } else if (checkService(currentTV, "tcl")) {
                return TclTV;
            } else if (checkService(currentTV, "firetv,fire tv")) {
                return FireTV;
            } else if (checkName(currentTV, "roku")) {
                return RokuTV;
            } else if (checkName(currentTV, "lg,webos,web os")) {
                return LG;
            } else if (checkName(currentTV, "samsung,[tv]")) {
                return SamsungTV;
            } else if (checkName(currentTV, "sony,bravia")) {
                return SonyTV;
            } else if (checkName(currentTV, "tcl")) {
                return TclTV;
            } else if (checkName(currentTV, "firetv,fire tv")) {
                return FireTV;
            } else if (checkName(currentTV, "panasonic,veria,_series")) {
                return PanasonicTV;
            } else if (isAndroidTV() && check) {
                return AndroidTV;
            } else if (checkService(currentTV, "chromecast")) {
                return ChromeCastTV;
            } else if (checkName(currentTV, "AndroidTV,AndroidTV2")) {
                return AndroidTV;
            } else if (checkName(currentTV, "chromecast")) {
                return ChromeCastTV;
            } else return "Other";
        } else {
            return "Other";
        }
    }

    /**
     * Same order as getTVTypeConnect but on the controller's device, returning an enum constant;
     * it has no Vizio branch, and a null device needs no guard because checkService and checkName
     * return false for null, giving OTHER.
     */
    public static TVBranch getTVTypeData(ConnectableDevice tv) {
        ConnectableDevice currentTV = TVConnectController.getInstance().getConnectableDevice();
        if (currentTV == null)
            currentTV = TVConnectController.getInstance().getConnectableDeviceClick();
        if (checkService(currentTV, "roku")) {
            return TVBranch.ROKU;
        } else if (checkService(currentTV, "lg,webos,web os")) {
            return TVBranch.LG;
        } else if (checkService(currentTV, "samsung,[tv]")) {
            return TVBranch.SAMSUNG;
        } else if (checkService(currentTV, "sony,bravia")) {
            return TVBranch.SONY;
        } else if (checkService(currentTV, "AndroidTV,AndroidTV2")) {
            return TVBranch.ANDROID_TV;
        } else if (checkService(currentTV, "chromecast")) {
            return TVBranch.CHROME_CAST;

        } else if (checkService(currentTV, "tcl")) {
            return TVBranch.TCL;
        } else if (checkService(currentTV, "firetv,fire tv")) {
            return TVBranch.FIRE_TV;
        } else if (checkService(currentTV, "panasonic,veria,_series")) {
            return TVBranch.PANASONIC;

        } else if (checkName(currentTV, "roku")) {
            return TVBranch.ROKU;
        } else if (checkName(currentTV, "lg,webos,web os")) {
            return TVBranch.LG;
        } else if (checkName(currentTV, "samsung,[tv]")) {
            return TVBranch.SAMSUNG;
        } else if (checkName(currentTV, "sony,bravia")) {
            return TVBranch.SONY;
        } else if (checkName(currentTV, "AndroidTV,AndroidTV2")) {
            return TVBranch.ANDROID_TV;
        } else if (checkName(currentTV, "chromecast")) {
            return TVBranch.CHROME_CAST;

        } else if (checkName(currentTV, "tcl")) {
            return TVBranch.TCL;
        } else if (checkName(currentTV, "firetv,fire tv")) {
            return TVBranch.FIRE_TV;
        } else if (checkName(currentTV, "panasonic,veria,_series")) {
            return TVBranch.PANASONIC;

        } else return TVBranch.OTHER;
    }

    /**
     * Classifies the passed device itself through getTVTypeConnect, unlike the helpers below that
     * go through getTVType(tv).
     */
    public static boolean isRokuTV(ConnectableDevice tv) {
        if (tv != null) {
            return getTVTypeConnect(tv).equals(RokuTV);
        } else return false;
    }

    /**
     * The argument only gates the null case; the brand comes from the controller's current or
     * clicked device.
     */
    public static boolean isLGTV(ConnectableDevice tv) {
        if (tv != null) {
            return getTVType(tv).equals(LG);
        } else return false;
    }

    public static boolean isFireTV(ConnectableDevice tv) {
        if (tv != null) {
            return getTVType(tv).equals(FireTV);
        } else return false;
    }

    /**
     * With no null guard, a null argument still yields the controller device's brand.
     */
    public static boolean isSonyTV(ConnectableDevice tv) {
        return getTVType(tv).equals(SonyTV);
    }

    /**
     * Uses the boolean overload, whose order puts Panasonic ahead of the Android TV and Chromecast
     * tests.
     */
    public static boolean isPanasonic(ConnectableDevice tv) {
        if (tv != null) {
            return getTVType(true).equals(PanasonicTV);
        } else return false;
    }

    public static boolean isTclTV(ConnectableDevice tv) {
        return getTVType(tv).equals(TclTV);
    }

    public static boolean isSamsungTV(ConnectableDevice tv) {
        if (tv != null) {
            return getTVType(tv).equals(SamsungTV);
        } else return false;
    }


    /**
     * Checks only the passed device's service names, with no controller lookup and no
     * manufacturer, model or friendly-name matching.
     */
    public static boolean isAndroidTV(ConnectableDevice tv) {
        if (tv != null) {
            String serviceNames = tv.getConnectedServiceNames();
            return serviceNames != null && (serviceNames.toLowerCase().contains("androidtv")
                    || serviceNames.toLowerCase().contains("androidtv2"));
        } else return false;
    }

    /**
     * True only when the Android TV slot's service names contain "androidtv2", which marks a
     * narrower case than isAndroidTV().
     */
    public static boolean isNewAndroidTV() {
        ConnectableDevice currentTV = TVConnectController.getInstance().getConnectableDeviceAndroidTV();
        if (currentTV != null) {
            String serviceNames = currentTV.getConnectedServiceNames();
            if (serviceNames != null) {
                return serviceNames.toLowerCase().contains("androidtv2");
            }
        }
        return false;
    }


    public static boolean isChromecastTV(ConnectableDevice tv) {
        if (tv != null) {
            String serviceNames = tv.getConnectedServiceNames();
            if (serviceNames != null) {
                return serviceNames.toLowerCase().contains("chromecast");
            } else return false;
        } else return false;
    }

    /**
     * Returns true if any keyword occurs in any of the four device fields; for example, keywords
     * "sony,bravia" with manufacturer "Sony Corporation" match because "sony corporation" contains
     * "sony". Any exception is logged and gives false.
     */
    public static boolean checkService(ConnectableDevice currentTV, String serviceName) {
        if (currentTV == null) return false;
        try {
            List<String> items = new ArrayList<>();
            if (serviceName.contains(",")) {
                // Splitting does not trim, so "web os" keeps its inner space and matches only text
                // containing that space.
                items = Arrays.asList(serviceName.split(","));
            } else {
                items.add(serviceName);
            }

            String serviceNames = "";
            if (currentTV.getConnectedServiceNames() != null)
                serviceNames = currentTV.getConnectedServiceNames().toLowerCase(Locale.getDefault());


            String Manufacturer = "";
            String modelName = "";

            ServiceDescription serviceDescription = null;
            serviceDescription = currentTV.getServiceDescription();
            if (serviceDescription != null) {
                Manufacturer = serviceDescription.getManufacturer();
                modelName = serviceDescription.getModelName();
            }
            // A null manufacturer, model name or service id is skipped, and the remaining fields
            // and keywords are still tried.
            try {
                String serviceId = currentTV.getServiceId();
                for (int i = 0; i < items.size(); i++) {
                    if (serviceNames.contains(items.get(i).toLowerCase())
                            || (Manufacturer != null && Manufacturer.toLowerCase().contains(items.get(i).toLowerCase()))
                            || (modelName != null && modelName.toLowerCase().contains(items.get(i).toLowerCase()))
                            || (serviceId != null && serviceId.toLowerCase().contains(items.get(i).toLowerCase()))) {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        } catch (Exception e) {
            // An exception outside the inner loop, such as from the service description lookup,
            // ends the check with false.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Matches keywords only against the friendly name, lowercased; a null friendly name matches
     * nothing. Unlike checkService it catches no exceptions.
     */
    public static boolean checkName(ConnectableDevice currentTV, String serviceName) {
        if (currentTV == null) return false;
        List<String> items = new ArrayList<>();
        if (serviceName.contains(",")) {
            items = Arrays.asList(serviceName.split(","));
        } else {
            items.add(serviceName);
        }
        String name = "";
        if (currentTV.getFriendlyName() != null)
            name = currentTV.getFriendlyName().toLowerCase(Locale.getDefault());

        for (int i = 0; i < items.size(); i++) {
            if (name.contains(items.get(i).toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
