// Stand-in for the Kernal PlateID SDK's recognition settings (com.kernal.plateid); the SDK is not served by any registry.
package com.kernal.plateid;

public class PlateCfgParameter {
    public int armpolice, armpolice2, embassy, individual, nOCR_Th, nPlateLocate_Th, onlylocation,
            tworowyellow, tworowarmy, onlytworowyellow, tractor, bIsNight, newEnergy, consulate;
    public String szProvince;
}
