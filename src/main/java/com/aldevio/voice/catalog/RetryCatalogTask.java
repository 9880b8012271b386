/*
 * Delayed task posted by CatalogParser that calls reload on the parser's manager.
 */
package com.aldevio.voice.catalog;

class RetryCatalogTask implements Runnable
{
   final CatalogParser   parser;

   RetryCatalogTask( CatalogParser parser )
   {
      this.parser = parser;
   }

   @Override
   public void run()
   {
      parser.manager.reload();
   }
}
