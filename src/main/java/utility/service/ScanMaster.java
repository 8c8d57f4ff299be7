/*
 * Inserts or deletes a record through the remote RteVoidReins service on blservice. Each call
 * sends a three-element pack of operation code, key and value, and any nonzero result status
 * becomes an Exception carrying the result's value text.
 */
package utility.service;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class ScanMaster
{
    
    public static void insertVoidrein(String voidKey, String reinsValue) throws Exception
    {
        String[] pack = {"I", voidKey, reinsValue};
        
        Result eResult = PublicRte.getClientResult("blservice", "rte.bl.service.servclaim.RteVoidReins", pack);
        if (eResult.status() != 0)
        {
            throw(new Exception(eResult.value().toString()));
        }
    }

    public static void deleteVoidrein(String voidKey) throws Exception
    {
        // Delete keeps the three-element pack layout, sending an empty string in the value slot.
        String[] pack = {"D", voidKey, ""};
        
        Result eResult = PublicRte.getClientResult("blservice", "rte.bl.service.servclaim.RteVoidReins", pack);
        if (eResult.status() != 0)
        {
            throw(new Exception(eResult.value().toString()));
        }
    }
}
