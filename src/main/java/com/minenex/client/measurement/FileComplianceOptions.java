/*
 * Value object for compliance settings: a file owner and a file purpose, with the DMA-owner and
 * skip-checks flags fixed to false.
 */
package com.minenex.client.measurement;

import com.minenex.client.util2.ReportingHelpers;

final class FileComplianceOptions extends ComplianceOptions {
  private final String fileOwner;
  private final FilePurpose filePurpose;

  FileComplianceOptions(String fileOwner, FilePurpose filePurpose) {
    this.fileOwner = fileOwner;
    this.filePurpose = filePurpose;
  }

  @Override
  public final FilePurpose getFilePurpose() {
    return this.filePurpose;
  }

  @Override
  public final String getFileOwner() {
    return this.fileOwner;
  }

  @Override
  public final boolean hasDifferentDmaOwner() {
    return false;
  }

  @Override
  public final boolean skipChecks() {
    return false;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ComplianceOptions) {
      ComplianceOptions complianceOptions = (ComplianceOptions) obj;
      // Any ComplianceOptions with the same owner and purpose and both flags false compares equal,
      // whatever its concrete class.
      if (this.fileOwner.equals(complianceOptions.getFileOwner()) && !complianceOptions.hasDifferentDmaOwner() && !complianceOptions.skipChecks() && this.filePurpose.equals(complianceOptions.getFilePurpose())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step XORs in a field hash and multiplies by a constant. 1237 is
    // Boolean.hashCode(false), used for both fixed flags.
    return ((((((this.fileOwner.hashCode() ^ 1000003) * 1000003) ^ 1237) * 1000003) ^ (false ? 1231 : 1237)) * 583896283) ^ this.filePurpose.hashCode();
  }

  @Override
  public final String toString() {
    String purpose = String.valueOf(this.filePurpose);
    // The fixed flags and null resolvers appear as literal text.
    return ReportingHelpers.appendFourStrings(new StringBuilder("FileComplianceOptions{fileOwner="), this.fileOwner, ", hasDifferentDmaOwner=false, skipChecks=false, dataForwardingNotAllowedResolver=null, multipleProductIdGroupsResolver=null, filePurpose=", purpose, "}");
  }
}
