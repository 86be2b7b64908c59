// Stand-in for the server's object context of a rule: empty, as no rule reads it.
package com.dassault_systemes.pprnblcabase.pprcommand;

public class PPRObjectContext
{
}
