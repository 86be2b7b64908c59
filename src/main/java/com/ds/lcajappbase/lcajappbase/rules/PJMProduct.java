/*
 * Adds nothing to ProductLicenseCheck, so all license behavior is inherited unchanged.
 */
package com.ds.lcajappbase.lcajappbase.rules;

import com.dassault_systemes.pprnblcabase.pprcommand.ProductLicenseCheck;

public class PJMProduct extends ProductLicenseCheck
{
}
