package com.aldevio.voice.catalog;

class RetryCatalogTask implements Runnable
{
   final CatalogParser   cp;

   RetryCatalogTask( CatalogParser cp )
   {
      this.cp = cp;
   }

   @Override
   public void run()
   {
      // Reaches the manager through the parser that scheduled it.
      cp.m.reload();
   }
}
